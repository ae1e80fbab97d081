/*
 * Carries one warehouse entry order's details as immutable values, and only goodsList is nullable,
 * holding that order's goods when present.
 */
package com.teldalio.warehouse.cloud.model

data class WarehousrEntryDetailBean(
    val createTime: Long,
    val goodsList: List<WarehousrEntryDetailGoodsBean>?,
    val id: String,
    val merchantId: String,
    val orderSn: String,
    val state: String,
    val stateDes: String,
    val type: String,
    val updateTime: Long,
    val entryTime: Long,
    val warehouseContactName: String,
    val warehouseMobileNo: String,
    val warehouseName: String
)
