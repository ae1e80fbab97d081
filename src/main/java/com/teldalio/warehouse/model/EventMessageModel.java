/*
 * Carries one boolean flag, set through its only constructor.
 */
package com.teldalio.warehouse.model;

/**
 * 消息通知model*
 */
public class EventMessageModel {
    public boolean message;

    public EventMessageModel(boolean message) {
        this.message = message;
    }
}
