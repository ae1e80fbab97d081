/*
 * Holds two separate lists, results of UserModel and list of UserViewModel, with a next string and
 * a count.
 */
package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.model.UserModel;

import java.util.List;

public class UserViewListModel {

	public String next;
	
	public List<UserModel> results;
	public List<UserViewModel> list;

    public int count;
}
