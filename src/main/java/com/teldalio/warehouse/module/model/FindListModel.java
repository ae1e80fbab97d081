/*
 * Extends BaseBean with a list of FindModel entries and paging fields: total, total_page, and next
 * and previous strings.
 */
package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class FindListModel extends BaseBean {

	public List<FindModel> data;


    public int total;

    public String next;

    public String previous;

    public int total_page;

}
