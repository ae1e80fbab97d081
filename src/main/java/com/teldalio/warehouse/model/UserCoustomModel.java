/*
 * Paged user list that carries both UserModel results and a UserMode list, with a count and a next
 * string.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.api.model.UserMode;

import java.util.List;

public class UserCoustomModel {
    public int total_page;
    public int count;
    public String next;

    public List<UserModel> results;

    public List<UserMode> list;
}
