/*
 * Turns each PayResource from LiveData into callbacks chosen by its status. Success and failure
 * both end with onComplete, and implementers must supply onCancel and onComplete.
 */
package com.teldalio.warehouse.pay.base

import androidx.lifecycle.Observer

/**
 * 支付订阅者，其余支付 Observer 应该实现这个接口
 */
interface BasePayObserver : Observer<PayResource> {
    override fun onChanged(t: PayResource) {
        t?.apply {
            when (status) {
                PayStatus.SUCCESS -> {
                    onSuccess()
                    onComplete()
                }
                PayStatus.FAILED -> {
                    // A null message reaches onFailed as the fixed text "未知错误".
                    onFailed(message ?: "未知错误")
                    onComplete()
                }
                // Cancellation skips onComplete.
                PayStatus.CANCEL -> {
                    onCancel()
                }
            }
        }
    }

    /**
     * 支付成功
     */
    fun onSuccess() {}

    /**
     * 支付失败
     */
    fun onFailed(message: String) {}

    /**
     * 取消支付
     */
    fun onCancel()

    fun onComplete()
}
