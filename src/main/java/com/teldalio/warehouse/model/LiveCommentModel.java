/*
 * Holds a UserListModel in data and declares no supertype.
 */
package com.teldalio.warehouse.model;

public class LiveCommentModel {
    public UserListModel data;
}
