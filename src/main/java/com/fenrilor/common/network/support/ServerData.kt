/*
 * Runs a Retrofit call synchronously on the IO dispatcher and turns the outcome into a DataResult;
 * the top-level function is a second entry point that just forwards to the extension.
 */
package com.fenrilor.common.network.support

import com.fenrilor.common.network.model.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.HttpException

/**
 * 在 IO 线程执行 Retrofit 请求，回到调用方的协程后返回 DataResult
 */
suspend fun <T> Call<T>.serverData(): DataResult<T> = withContext(Dispatchers.IO) {
    try {
        val response = execute()
        val body = response.body()
        // A 2xx response with a null body also counts as an error, reported as an HttpException
        // built from the response.
        if (response.isSuccessful && body != null) DataResult.Success(body)
        else DataResult.Error(HttpException(response))
    } catch (e: Exception) {
        // Exceptions thrown by execute become an Error here instead of propagating.
        DataResult.Error(e)
    }
}

/**
 * JvmName is needed because both functions would otherwise compile to the same static JVM
 * signature.
 */
@JvmName("serverDataOf")
suspend fun <T> serverData(call: Call<T>): DataResult<T> = call.serverData()
