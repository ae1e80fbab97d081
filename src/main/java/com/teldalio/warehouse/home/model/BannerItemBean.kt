/*
 * Carries one banner record, all fields strings; only name and url may be null.
 */
package com.teldalio.warehouse.home.model

data class BannerItemBean(
    val createTime: String,
    val id: String,
    val name: String?,
    val picture: String,
    val sort: String,
    val state: String,
    val updateTime: String,
    val url: String?
)
