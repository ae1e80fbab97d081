/*
 * A Koin module with three factories, one per Retrofit client type; each injection builds a new
 * client from the host passed as its parameter.
 */
package com.ixvalio.service

import com.teldalio.common.network.AccountRetrofit
import com.teldalio.common.network.FileRetrofit
import com.teldalio.common.network.KtRetrofit
import org.koin.dsl.module

/**
 * 网络客户端：各业务模块以 host 为参数获取
 */
val serviceModules = module {
    factory { (host: String) -> KtRetrofit(host) }
    factory { (host: String) -> AccountRetrofit(host) }
    factory { (host: String) -> FileRetrofit(host) }
}
