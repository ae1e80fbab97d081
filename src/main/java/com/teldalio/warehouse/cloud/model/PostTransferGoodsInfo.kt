package com.teldalio.warehouse.cloud.model

/**
 * One goods item of a transfer, sent as JSON in goodsInfo.
 */
data class PostTransferGoodsInfo(
    val skuList: List<PostTransferGoodsSku>,
    val id: String
)
