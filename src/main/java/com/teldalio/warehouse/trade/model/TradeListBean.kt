/*
 * Mutable pair of a state string and a nullable TradeListItemBean list.
 */
package com.teldalio.warehouse.trade.model

data class TradeListBean(
    var state: String,
    var list: List<TradeListItemBean>?
)
