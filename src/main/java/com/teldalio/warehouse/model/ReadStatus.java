/*
 * Plain holder of three int counters and an invite code string.
 */
package com.teldalio.warehouse.model;

public class ReadStatus {

    public int total;

    public String invitecode;
    public int count;
    public int unread_count;


}
