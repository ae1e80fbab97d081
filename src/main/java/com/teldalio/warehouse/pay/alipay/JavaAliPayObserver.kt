/*
 * Overrides the interface's default callbacks with class methods that call those defaults;
 * subclasses still must implement onCancel and onComplete.
 */
package com.teldalio.warehouse.pay.alipay

import com.teldalio.warehouse.pay.base.PayResource

/**
 * 适用于 Java
 */
abstract class JavaAliPayObserver : AliPayObserver {
    override fun onChanged(resource: PayResource) {
        super.onChanged(resource)
    }

    override fun onFailed(message: String) {
        super.onFailed(message)
    }

    override fun onSuccess() {
        super.onSuccess()
    }
}
