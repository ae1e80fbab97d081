/*
 * Builds one Retrofit instance per object from a base URL, using Gson and an OkHttp client that
 * subclasses can replace through client(); getService creates API proxies from that instance. The
 * base client sets 10-second timeouts and both interceptors, while the account and file clients
 * keep only the common interceptor and OkHttp's default timeouts.
 */
package com.teldalio.common.network

import com.fenrilor.common.network.config.CommonInterceptor
import com.fenrilor.common.utils.HostInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 业务接口的 Retrofit 客户端，host 由 Koin 参数传入
 */
open class KtRetrofit(host: String) {

    /**
     * client() runs during construction, before any subclass field is initialised, so an override
     * must not depend on subclass state.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(host)
        .client(client().build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * 公共参数与 token；业务 host 可由 HostInterceptor 切换
     */
    protected open fun client(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(CommonInterceptor())
        .addInterceptor(HostInterceptor())

    fun <T> getService(cls: Class<T>): T = retrofit.create(cls)
}

/**
 * 账号服务的客户端（不切换 host）
 */
class AccountRetrofit(host: String) : KtRetrofit(host) {
    override fun client(): OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor(CommonInterceptor())
}

/**
 * 文件服务的客户端（不切换 host）
 */
class FileRetrofit(host: String) : KtRetrofit(host) {
    override fun client(): OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor(CommonInterceptor())
}
