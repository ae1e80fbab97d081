/*
 * Response wrapper whose data is a list of ProductListModel payloads.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class ProductScanListModel extends BaseBean {
    public List<ProductListModel> data;

}
