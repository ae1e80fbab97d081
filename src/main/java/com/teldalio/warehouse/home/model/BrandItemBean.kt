/*
 * Carries one brand record whose eight fields are all non-null strings.
 */
package com.teldalio.warehouse.home.model

data class BrandItemBean(
    val id: String,
    val categoryId: String,
    val createTime: String,
    val logoUrl: String,
    val name: String,
    val sort: String,
    val state: String,
    val updateTime: String
)
