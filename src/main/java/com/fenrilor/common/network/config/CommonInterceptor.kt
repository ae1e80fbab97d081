/*
 * Rewrites each request it intercepts before passing it down the OkHttp chain: it forces a network
 * fetch, sets fixed platform, referer, app id and version headers, and, when a user token is
 * stored, sends that token both as an accessToken header and as a query parameter. It also gathers
 * those header pairs, together with GET query values or POST form and JSON fields, into one list
 * of pairs. The original method and body are set again before the request proceeds.
 */
package com.fenrilor.common.network.config

import com.blankj.utilcode.util.AppUtils
import com.fenrilor.common.utils.AppSpUtils
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * des:网络统一请求参数处理
 */
class CommonInterceptor : Interceptor {
    /**
     * Shared by all interceptor instances; mapType lets Gson read a JSON object body as a
     * string-keyed map.
     */
    companion object {
        private val gson = com.google.gson.GsonBuilder().enableComplexMapKeySerialization().create()
        private val mapType = object : com.google.gson.reflect.TypeToken<Map<String, Any>>() {}.type
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Declared var because it is replaced by a rebuilt request when a token is found. The
        // app_id header joins the version name to its form without dots, so version 1.2.3 gives
        // 1.2.3=>123.
        var request: Request = chain.request()
        // 强制设定不使用缓存
        val requestBuilder: Request.Builder = request.newBuilder()
            .cacheControl(CacheControl.FORCE_NETWORK)
//        数据基类中，静态的字段放到headers里

        //同时放入静态的请求数据公共字段到header
        val headParam = mutableListOf(
            "app_platform" to "android",
            "referer" to "company.example",
            "app_id" to "${AppUtils.getAppVersionName() + "=>" + AppUtils.getAppVersionName().replace(".", "")}",
            "version" to "${AppUtils.getAppVersionName()}",
        )

        //需要登录态，拿到登录阶段存储的用户token到header
        val token = AppSpUtils.getString(SP_KEY_USER_TOKEN, "")
        // An empty or missing token adds nothing; otherwise the url is changed on requestBuilder
        // itself, so the final build keeps both the accessToken query parameter and the
        // forced-network setting.
        if (token.isNullOrEmpty().not()) {
            headParam.add(Pair("accessToken", "$token"))

            // 为url添加accessToken参数  ==> 经过实践之后才能确定后端是否支持在query中添加还是header 中添加
            request = requestBuilder.url(
                request.url.newBuilder()
                    .addQueryParameter("accessToken", "$token")
                    .build()
            ).build()
        }

        // Copies the header pairs so that the query and body fields appended below do not become
        // headers.
        val mutableListOf = mutableListOf(*headParam.toTypedArray())

        // 需要把全部的url参数和body一样放入到加密数据中
        // get请求 获取url中的参数  考虑到可能有中文参数 所以这里使用url的方式
        if (request.method == "GET") {
            val queryNames = request.url.queryParameterNames
            // This runs after the token step, so accessToken is among the names; for a repeated
            // name queryParameter gives only its first value, and a name with no value maps to an
            // empty string.
            queryNames.forEach { pName ->
                val pValue = request.url.queryParameter(pName) ?: ""
                mutableListOf.add(Pair(pName, pValue))
            }
        }

        val body = request.body
        // post请求 获取body中的参数
        if (request.method == "POST") {
            // Form fields are read by position, so duplicate names stay as separate pairs.
            if (body is FormBody) {
                val itemCount = body.size
                for (index in 0 until itemCount) {
                    mutableListOf.add(Pair(body.name(index), body.value(index)))
                }
            }
            body?.contentType()?.let {
                // json请求，读取body中的参数
                if (it.type == "application" && it.subtype == "json") {
                    // Writes the body into a buffer and reads it as UTF-8 text; any failure gives
                    // null, and the JSON fields are then skipped.
                    runCatching {
                        val buffer = okio.Buffer()
                        body.writeTo(buffer)
                        buffer.readByteString().utf8()
                    }.getOrNull()?.let {
                        // Gson maps JSON numbers to Double, so 5 is stored as "5.0". A body that
                        // is not a JSON object is skipped.
                        runCatching { gson.fromJson<Map<String, Any>>(it, mapType) }.getOrNull()?.forEach {entry ->
                            mutableListOf.add(entry.key to entry.value.toString())
                        }
                    }
                }
            }
        }

        // Only the fixed and token headers are set here; header replaces any existing value with
        // the same name.
        headParam.forEach { headParam ->
            requestBuilder.header(headParam.first, headParam.second)
        }
        // A POST keeps its original body and a GET is set again; other methods keep whatever
        // newBuilder copied.
        if (request.method == "POST" && body != null) {
            requestBuilder.post(body)
        } else if (request.method == "GET") {
            requestBuilder.get()
        }
        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }
}
