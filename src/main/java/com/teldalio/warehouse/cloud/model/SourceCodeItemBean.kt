/*
 * Immutable record tying an order's SKU and warehouse to an optional traceable code.
 */
package com.teldalio.warehouse.cloud.model

data class SourceCodeItemBean(
    val createTime: Long,
    val goodsId: String,
    val id: String,
    val orderSn: String,
    val skuId: String,
    val state: String,
    val traceableCode: String?,
    val warehouseId: String
)
