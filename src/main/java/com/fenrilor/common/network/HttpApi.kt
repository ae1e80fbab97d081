/*
 * Declares the network access contract: get and post report through an IHttpCallback, while
 * getSync and postSync return a bare Any unless an implementation overrides them.
 */
package com.fenrilor.common.network

import com.fenrilor.common.network.support.IHttpCallback

/**
 * des：网络访问抽象接口
 */
interface HttpApi {
    fun get(params: Map<String, Any>, urlStr: String, callback: IHttpCallback)
    fun getSync(params: Map<String, Any>, urlStr: String): Any {
        return Any()
    }

    fun post(body: Any, urlStr: String, callback: IHttpCallback)
    fun postSync(body: Any, urlStr: String): Any {
        return Any()
    }

    /**
     * 取消一个请求
     */
    fun cancelRequest(tag: Any)

    //取消所有的已经开始执行的请求
    fun cancelAllRequest()
}
