/*
 * Pairs a PayStatus with an optional message; the factories set the message only for failure and
 * leave it null for success and cancel.
 */
package com.teldalio.warehouse.pay.base

/**
 * 支付结果包装类
 */
data class PayResource(val status: PayStatus, val message: String?) {
    companion object {
        fun success(): PayResource = PayResource(PayStatus.SUCCESS, null)
        fun failed(msg: String): PayResource = PayResource(PayStatus.FAILED, msg)
        fun cancel(): PayResource = PayResource(PayStatus.CANCEL, null)
    }
}
