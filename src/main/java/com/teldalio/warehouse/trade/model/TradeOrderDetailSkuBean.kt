/*
 * One SKU line of a good, with amounts and price kept as strings.
 */
package com.teldalio.warehouse.trade.model

data class TradeOrderDetailSkuBean(val amount: String, val buybackAmount: String, val goodsId: String, val price: String, val skuId: String, val skuName: String)
