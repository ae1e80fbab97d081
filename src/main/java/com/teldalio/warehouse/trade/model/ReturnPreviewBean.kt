package com.teldalio.warehouse.trade.model

/**
 * Every amount is a nullable String, so callers must null-check before parsing numbers.
 */
data class ReturnPreviewBean(
    val totalPrice: String?,//换货总价
    val technicalServiceFee: String?,//技术服务费
    val taxes: String?,//关税
    val tradePrice: String?//结算价格
)
