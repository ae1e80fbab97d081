/*
 * Holds one outbound stock record with order and transaction numbers, amounts as strings and times
 * as Long values; unlike WarehouseItemBean it is not Parcelable.
 */
package com.teldalio.warehouse.cloud.model

data class WarehouseOutItemBean(
    val createTime: Long,
    val goodsAmount: String,
    val id: String,
    val merchantId: String,
    val orderSn: String,
    val state: String,
    val stateDes: String,
    val stockOutAmount: String,
    val transactionSn: String?,
    val price: String?,
    val type: String,
    val updateTime: Long,
    val outbound_time: Long,
    val warehouseName: String
)
