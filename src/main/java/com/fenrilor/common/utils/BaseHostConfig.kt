package com.fenrilor.common.utils

/**
 * The value saved here under "host" replaces the three hosts below while it is set.
 */
fun setBaseHost(host: String) {
    AppSpUtils.put("host", host)
}

fun getBaseFileHost(): String {
    return savedHost() ?: "https://fileserver.demohost.example/"
}

fun getBaseHost(): String {
    // HostInterceptor rewrites every request host to this address.
    return savedHost() ?: "https://api.demohost.example/"
}

fun getBaseAccountHost(): String {
    return savedHost() ?: "https://account.demohost.example/"
}

val baseHost @JvmName("baseHost") get() = getBaseHost()
val baseAccountHost @JvmName("baseAccountHost") get() = getBaseAccountHost()
val baseFileHost @JvmName("baseFileHost") get() = getBaseFileHost()

private fun savedHost(): String? = AppSpUtils.getString(Config.HOST)?.takeIf { it.isNotEmpty() }
