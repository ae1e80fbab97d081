/*
 * Models a request outcome as Success carrying the data or Error carrying a Throwable; succeeded
 * is true only for Success.
 */
package com.fenrilor.common.network.model

/**
 * 网络请求结果：成功带数据，失败带异常
 */
sealed class DataResult<out R> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Error(val exception: Throwable) : DataResult<Nothing>()
}

/**
 * 只有 Success 才算成功
 */
val DataResult<*>.succeeded: Boolean
    get() = this is DataResult.Success<*>
