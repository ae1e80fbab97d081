/*
 * Holds one order record in immutable fields: ids, state, prices and days as strings, and four
 * time values as Long.
 */
package com.teldalio.warehouse.trade.model

data class SelectOrderItemBean(
    val buyerId: String,
    val buybackTime: Long,
    val tradeTime: Long,
    val createTime: Long,
    val days: String,
    val id: String,
    val merchantId: String,
    val orderSn: String,
    val paymentPicture: String,
    val state: String,
    val totalPrice: String,
    val tradeTotalPrice: String,
    val updateTime: Long
)
