/*
 * Holds one trade order's detail as an immutable value; goodsList nests each good with its SKU
 * entries, and prices stay strings.
 */
package com.teldalio.warehouse.trade.model

/**
 * Trade, sign, buyer and payment fields are nullable; the rest must be supplied.
 */
data class TradeOrderDetailBean(
    val buybackTime: Long,
    val createTime: Long,
    val tradeTime: Long?,
    val signTime: Long?,
    val days: String,
    val goodsList: List<TradeOrderDetailGoodsBean>,
    val goodsTotalPrice: String,
    val id: String,
    val merchantId: String,
    val buyerName:String?,
    val merchantName: String,
    val orderSn: String,
    val state: String,
    val stateDes: String,
    val totalPrice: String?,
    val technicalServiceFee: String?,
    val taxes: String?,
    val transactionSn: String?,
    val tradeTotalPrice: String?,
    val tradePrice: String?,
    val paymentPicture: String?,
    val updateTime: Long
)
