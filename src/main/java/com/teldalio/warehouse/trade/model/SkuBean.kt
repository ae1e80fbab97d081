/*
 * Immutable SKU record in which every field, even amounts and prices, is a String.
 */
package com.teldalio.warehouse.trade.model

data class SkuBean(
    val amount: String,
    val buybackAmount: String,
    val goodsId: String,
    val price: String,
    val skuId: String,
    val skuName: String
)
