/*
 * Extends BaseBean with three separate FindCommentModel lists (data, list and results) plus count
 * and next strings; each list is independent and may be null.
 */
package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class FindCommentList extends BaseBean {

	public List<FindCommentModel> data;

    public String count;

    public String next;

    public List<FindCommentModel> list;

    public List<FindCommentModel> results;

}
