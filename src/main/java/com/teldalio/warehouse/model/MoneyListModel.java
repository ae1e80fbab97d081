/*
 * Response wrapper whose data is a list of MoneyDetailModel records.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class MoneyListModel extends BaseBean {

    public List<MoneyDetailModel> data;

}
