/*
 * Holds one goods record as immutable, non-null String properties, so prices, stock counts,
 * weights and timestamps all arrive as text that callers must parse themselves.
 */
package com.teldalio.warehouse.home.model

/**
 * Equality, hashCode and copy cover all 27 properties, so two entries with the same id but
 * different inventory compare unequal.
 */
data class IndexGoodsItemdBean(
    val brandId: String,
    val categoryId: String,
    val categoryName: String,
    val createTime: String,
    val goodsSnapshotId: String,
    val id: String,
    val integral: String,
    val inventory: String,
    val merchantId: String,
    val merchantName: String,
    val name: String,
    val picture: String,
    val price: String,
    val saleVolume: String,
    val service: String,
    val skuName: String,
    val skuId: String,
    val state: String,
    val subtitle: String,
    val tagPrice: String,
    val thumb: String,
    val transportFeeType: String,
    val type: String,
    val updateTime: String,
    val volume: String,
    val warehouseId: String,
    val weight: String
)
