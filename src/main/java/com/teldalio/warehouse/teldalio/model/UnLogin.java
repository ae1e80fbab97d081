package com.teldalio.warehouse.teldalio.model;

/**
 * Event: the user is no longer logged in.
 */
public class UnLogin {
}
