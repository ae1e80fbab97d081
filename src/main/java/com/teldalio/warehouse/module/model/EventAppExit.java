/*
 * Wraps one boolean set by the constructor; the field stays public and can be reassigned.
 */
package com.teldalio.warehouse.module.model;

public class EventAppExit {
	
	public boolean isExit;

    public EventAppExit(boolean isExit) {
        this.isExit = isExit;
    }
}
