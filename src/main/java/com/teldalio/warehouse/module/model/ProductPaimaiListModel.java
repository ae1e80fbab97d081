/*
 * Extends BaseBean with a list of ProductPaimaiBean entries in data.
 */
package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class ProductPaimaiListModel extends BaseBean {


    public List<ProductPaimaiBean> data;


}
