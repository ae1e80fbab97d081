package com.teldalio.warehouse.teldalio.model;

import java.util.List;

/**
 * Event: the goods picked on the search screen.
 */
public class SelectProductList {
    public List<ProductBean> data;

    public SelectProductList(List<ProductBean> data) {
        this.data = data;
    }
}
