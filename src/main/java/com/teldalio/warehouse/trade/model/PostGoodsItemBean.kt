/*
 * Immutable data holder wrapping a single traceable code string.
 */
package com.teldalio.warehouse.trade.model

data class PostGoodsItemBean(val traceableCode: String)
