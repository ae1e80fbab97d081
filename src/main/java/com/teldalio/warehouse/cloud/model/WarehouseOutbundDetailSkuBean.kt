/*
 * Holds one SKU line under a goods entry; every value is a string.
 */
package com.teldalio.warehouse.cloud.model

data class WarehouseOutbundDetailSkuBean(
    val amount: String,
    val goodsId: String,
    val skuId: String,
    val skuName: String,
    val state: String
)
