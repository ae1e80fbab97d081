/*
 * Pairs a SKU id with a Long amount, forming one entry of PostGoodsItemBean's skuList.
 */
package com.teldalio.warehouse.cloud.model

data class PostGoodsSkuItemBean(
    val skuId:String,
    val amount:Long //提交的数量
)
