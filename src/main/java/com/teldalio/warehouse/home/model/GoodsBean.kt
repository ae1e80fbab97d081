/*
 * Holds a good's name, SKU name and price; only price is non-null.
 */
package com.teldalio.warehouse.home.model

data class GoodsBean(
    val name: String?,
    val skuName: String?,
    val price: String,
)
