/*
 * Pairs an order state string with a nullable, mutable item list.
 */
package com.teldalio.warehouse.order.model

data class OrderListBean(val state: String, val list: MutableList<OrderItemBean>?)
