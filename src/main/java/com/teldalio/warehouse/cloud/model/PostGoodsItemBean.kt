/*
 * Groups SKU entries under an id; the list reference is fixed, but its contents can change.
 */
package com.teldalio.warehouse.cloud.model

data class PostGoodsItemBean(
    val id:String,
    val skuList:MutableList<PostGoodsSkuItemBean>)
