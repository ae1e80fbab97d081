/*
 * Immutable holder for one outbound record, with its goods list, each goods entry nesting its own
 * SKU lines.
 */
package com.teldalio.warehouse.cloud.model

/**
 * Data class equality and hashing compare every field, including the nested goods lists.
 */
data class WarehouseOutbundDetailBean(
    val createTime: Long,
    val goodsList: List<WarehouseOutbundDetailGoodsBean>,
    val id: String,
    val merchantId: String,
    val orderSn: String,
    val outboundTime: Long,
    val price: String,
    val state: String,
    val stateDes: String,
    val transactionSn: String,
    val type: String,
    val updateTime: Long,
    val warehouseContactName: String,
    val warehouseMobileNo: String,
    val warehouseName: String
)
