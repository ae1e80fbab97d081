/*
 * Extends BaseBean with a data list of ProductListModel items; it has no logic.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class WuliuListModel extends BaseBean {

    public List<ProductListModel> data;
}
