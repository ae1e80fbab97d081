package com.fenrilor.common.utils

import android.net.Uri
import okhttp3.Interceptor
import okhttp3.Response

class HostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val host = oldRequest.url.host
        val url = oldRequest.url.toString()
        // 将请求中的 host 替换为当前配置的 host

        val newHost = Uri.parse(getBaseHost()).host ?: host
        // Replaces every occurrence of the host text in the full URL.
        val newUrl = if (newHost != host) url.replace(host, newHost) else url
        val builder = oldRequest.newBuilder()
        builder.url(newUrl)
        return chain.proceed(builder.build())
    }
}
