/*
 * Holds a single public string, goodsPicture, with no accessors or behaviour.
 */
package com.teldalio.warehouse.order.model;

/**
 * 物流页的商品条目（出库商品 / 订单商品）
 */
public class OrderProductItemBean {
    public String goodsPicture;
}
