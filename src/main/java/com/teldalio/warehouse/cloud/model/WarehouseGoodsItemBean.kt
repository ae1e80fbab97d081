/*
 * Holds one warehouse goods item record with read-only fields; thumb is the only nullable one, and
 * price is a String while inventory is a Long.
 */
package com.teldalio.warehouse.cloud.model

data class WarehouseGoodsItemBean(
    val createTime: Long,
    val goodsId: String,
    val id: String,
    val inventory: Long,
    val merchantId: String,
    val name: String,
    val price: String,
    val skuId: String,
    val skuName: String,
    val thumb: String?,
    val updateTime: Long,
    val warehouseId: String,
    val warehouseName: String
)
