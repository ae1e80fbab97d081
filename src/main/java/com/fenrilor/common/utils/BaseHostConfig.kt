package com.fenrilor.common.utils

/**
 * The value saved here under "host" is not what getBaseHost returns.
 */
fun setBaseHost(host: String) {
    AppSpUtils.put("host", host)
}

fun getBaseFileHost(): String {
    return "https://fileserver.demohost.example/"
}

fun getBaseHost(): String {
    // HostInterceptor rewrites every request host to this address.
    return "https://api.demohost.example/"
}

fun getBaseAccountHost(): String {
    return "https://account.demohost.example/"
}
