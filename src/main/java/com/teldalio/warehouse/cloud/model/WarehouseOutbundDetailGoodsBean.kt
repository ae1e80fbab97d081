/*
 * Holds one goods entry of an outbound record with its SKU lines.
 */
package com.teldalio.warehouse.cloud.model

data class WarehouseOutbundDetailGoodsBean(
    val goodsId: String,
    val name: String,
    val skuList: List<WarehouseOutbundDetailSkuBean>,
    val thumb: String
)
