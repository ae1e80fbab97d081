package com.teldalio.warehouse.teldalio.model;

import java.util.List;

/**
 * A trade order inside a buyback order.
 */
public class TraderOrder {
    public String orderSn;
    public long updateTime;
    public String totalPrice;
    public String buyerName;
    public List<ProductBean> goodsList;
}
