/*
 * Serializable set of five int unread counters; an unset counter stays at Java's default of 0.
 */
package com.teldalio.warehouse.model;

import java.io.Serializable;

/**
 * "attend_unread_num": 0,    参与的约未读数
 "journey_subscribe_unread_num": 0,  约的关注的未读数
 "user_subscribe_unread_num": 0,
 "comment_unread_num": 0,
 "announce_unread_num":0
 */

public class UnreadCountMsgModel implements Serializable{
    public int attend_unread_num ;
    public int journey_subscribe_unread_num ;
    public int user_subscribe_unread_num;
    public int comment_unread_num;
    public int announce_unread_num;
}
