/*
 * Wraps one boolean set by the constructor; the public field can still be reassigned later.
 */
package com.teldalio.warehouse.module.model;

public class EventFindRefresh {

    public boolean isRefresh;

    public EventFindRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
