/*
 * Describes one warehouse entry row, with goods and stock-in amounts kept as Strings.
 */
package com.teldalio.warehouse.cloud.model

/**
 * state and stateDes are var; orderSn, stateDes, entryTime, both amounts and warehouseName may be
 * null.
 */
data class WarehouseEntryListItemBean(
    val createTime: Long,
    val id: String,
    val merchantId: String,
    val orderSn: String?,
    var state: String,
    var stateDes: String?,
    val type: String,
    val entryTime: Long?,
    val goodsAmount: String?,
    val stockInAmount: String?,
    val updateTime: Long,
    val warehouseName: String?
)
