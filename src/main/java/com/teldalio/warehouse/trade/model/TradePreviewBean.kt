package com.teldalio.warehouse.trade.model

/**
 * 描述 : 仓储价格范围
 */
data class TradePreviewBean (
    val minPrice: String,
    val maxPrice: String
)
