/*
 * Holds payment parameters, all nullable; the JSON key package maps to packages, since package is
 * a Kotlin keyword.
 */
package com.teldalio.warehouse.pay.model

import com.google.gson.annotations.SerializedName

data class PayModelBean(
    val alipayInfo: String?,
    val appid: String?,
    val noncestr: String?,
    @SerializedName("package")
    val packages: String?,
    val partnerid: String?,
    val prepayid: String?,
    val sign: String?,
    val timestamp: String?
)
