package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class ProductPaimaiListModel extends BaseBean {

    /**
     * retCode is a String here, unlike the int retCode in the other list models.
     */
    public String retCode;

    public List<ProductPaimaiBean> data;


}
