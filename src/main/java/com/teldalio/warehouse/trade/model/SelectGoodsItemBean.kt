/*
 * Data record for one goods item, holding its order, merchant, warehouse, price, state and
 * traceable code fields.
 */
package com.teldalio.warehouse.trade.model

/**
 * Only choosed is mutable; every other field is fixed at construction.
 */
data class SelectGoodsItemBean(
    var choosed: Boolean,
    val createTime: Long,
    val goodsId: String,
    val id: String,
    val orderSn: String,
    val merchantId: String,
    val name: String,
    val price: String,
    val tradePrice: String,
    val skuId: String,
    val skuName: String,
    val state: String,
    val traceableCode: String,
    val updateTime: Long,
    val warehouseId: String
)
