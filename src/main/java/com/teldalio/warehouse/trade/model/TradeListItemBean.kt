/*
 * Holds one trade list entry in read-only properties: times are Long values, while amounts, days
 * and state are kept as strings.
 */
package com.teldalio.warehouse.trade.model

/**
 * tradeTime, signTime, merchantName and buyerName may be null, and goodsList is a mutable list.
 */
data class TradeListItemBean(
    val buybackTime: Long,
    val createTime: Long,
    val tradeTime:Long?,
    val signTime:Long?,
    val merchantId: String,
    val merchantName: String?,
    val buyerName: String?,
    val days: String,
    val transactionSn: String,
    val goodsList: MutableList<GoodsBean>,
    val goodsTotalPrice:String,
    val id: String,
    val orderSn: String,
    val state: String,
    val stateDes: String,
    val totalPrice: String,
    val tradeTotalPrice:String,
    val updateTime: Long
)
