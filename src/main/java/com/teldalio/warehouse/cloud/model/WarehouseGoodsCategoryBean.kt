/*
 * Holds one goods category record; only localSelect can be reassigned, and every other field is
 * read-only.
 */
package com.teldalio.warehouse.cloud.model

data class WarehouseGoodsCategoryBean(
    var localSelect: Boolean,
    val createTime: Long,
    val id: String,
    val name: String,
    val parentId: Int,
    val sort: Int,
    val state: String,
    val updateTime: Long
)
