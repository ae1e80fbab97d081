/*
 * A callback pair for a request: one method takes the untyped result and the other the failure.
 */
package com.fenrilor.common.network.support

/**
 * HttpApi 的请求回调
 */
interface IHttpCallback {
    fun onSuccess(data: Any?)

    fun onFailed(error: Any?)
}
