/*
 * Passes each OkHttp request on with its host set to the one parsed from getBaseHost(), so a saved
 * host redirects every call. A value with no parsable host, or the same host, leaves the URL
 * unchanged.
 */
package com.fenrilor.common.utils

import android.net.Uri
import okhttp3.Interceptor
import okhttp3.Response

class HostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val host = oldRequest.url.host
        // 将请求中的 host 替换为当前配置的 host

        val newHost = Uri.parse(getBaseHost()).host ?: host
        // Replaces only the host part of the URL.
        val newUrl = if (newHost != host) oldRequest.url.newBuilder().host(newHost).build() else oldRequest.url
        val builder = oldRequest.newBuilder()
        builder.url(newUrl)
        return chain.proceed(builder.build())
    }
}
