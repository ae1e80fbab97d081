/*
 * Declares no fields or methods, so only its type carries information.
 */
package com.teldalio.warehouse.module.model;

public class EventRefresh {
}
