/*
 * Declares no members, so only its type carries meaning.
 */
package com.teldalio.warehouse.module.model;

public class LoginEvent {

}
