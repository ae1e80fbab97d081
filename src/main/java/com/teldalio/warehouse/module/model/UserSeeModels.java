/*
 * Holds a page of UserWhoModel results with next, count and an integer status.
 */
package com.teldalio.warehouse.module.model;

import java.util.List;

/**
 * 谁看过我的列表； * **/

public class UserSeeModels {

    public String next;

    public List<UserWhoModel> results;

    public int count;

    public int status;

}
