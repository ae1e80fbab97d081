/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.teldalio.warehouse.model;

public class LoignModel {
}
