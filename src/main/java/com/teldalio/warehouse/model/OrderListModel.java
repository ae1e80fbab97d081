/*
 * Response wrapper whose data is a list of OrderModel entries.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class OrderListModel extends BaseBean {

    public List<OrderModel> data;

}
