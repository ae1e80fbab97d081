/*
 * Adapts SimpleSubscriber so subclasses get each successful response through onCallback, while
 * errors are ignored.
 */
package com.teldalio.warehouse.api.api

import com.teldalio.warehouse.teldalio.model.BaseBean

/**
 * SubDescription: 请求监听者实现类。
 */
abstract class TeldaLioSubScriber<T : BaseBean> : SimpleSubscriber<T>() {

    override fun _onNext(t: T) {
        onCallback(t)
    }

    override fun _onError(message: String?) {
    }

    abstract fun onCallback(t: T)
}
