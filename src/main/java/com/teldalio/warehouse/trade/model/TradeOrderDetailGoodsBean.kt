/*
 * Describes one good in an order detail, carrying its SKU entries in skuList.
 */
package com.teldalio.warehouse.trade.model

data class TradeOrderDetailGoodsBean(
    val categoryName: String,
    val goodsId: String,
    val name: String,
    val skuList: List<TradeOrderDetailSkuBean>,
    val thumb: String
)
