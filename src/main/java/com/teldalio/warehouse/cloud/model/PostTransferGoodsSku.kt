/*
 * Holds one SKU id inside PostTransferGoodsInfo's skuList.
 */
package com.teldalio.warehouse.cloud.model

data class PostTransferGoodsSku(
    val skuId: String
)
