package com.fenrilor.common.utils

/**
 * The value saved here under "host" replaces the three hosts and the picture CDN bases below while it
 * is set.
 */
fun setBaseHost(host: String) {
    AppSpUtils.put(Config.HOST, host)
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

/** The base put before a picture's upload key: [cdn], or the saved host while it is set. */
fun getBasePictureHost(cdn: String): String {
    return savedHost() ?: cdn
}

val baseHost @JvmName("baseHost") get() = getBaseHost()
val baseAccountHost @JvmName("baseAccountHost") get() = getBaseAccountHost()
val baseFileHost @JvmName("baseFileHost") get() = getBaseFileHost()

private fun savedHost(): String? = AppSpUtils.getString(Config.HOST)?.takeIf { it.isNotEmpty() }
