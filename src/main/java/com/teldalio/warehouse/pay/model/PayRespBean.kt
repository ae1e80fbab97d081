/*
 * Pairs an order number and payment transaction id with its payment parameters.
 */
package com.teldalio.warehouse.pay.model

data class PayRespBean(
    val orderSn: String,//订单编号
    val payTransactionSn: String,//支付流水Id
    val payModel: PayModelBean//支付信息
)
