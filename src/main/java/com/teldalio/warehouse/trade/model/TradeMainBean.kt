/*
 * Carries trade summary figures, the amounts and an expire count, each as a nullable string.
 */
package com.teldalio.warehouse.trade.model

data class TradeMainBean(
    val tradeAmount: String?,
    val remainBuybackAmount: String?,
    val purchaseAmount: String?,
    val expireNumber: String?
)
