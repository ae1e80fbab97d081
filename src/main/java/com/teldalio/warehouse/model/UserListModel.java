/*
 * Wrapper with several user collections: UserMode lists in data and commentList, UserRelativeModel
 * lists in results and list, plus an auction id and a count.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class UserListModel extends BaseBean {
    public String next;
    public List<UserMode> data;
    public List<UserRelativeModel> results;
    public int auctionId;
    public int count;
    public List<UserMode> commentList;
    public List<UserRelativeModel> list;

}
