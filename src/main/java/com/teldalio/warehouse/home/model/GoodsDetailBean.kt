package com.teldalio.warehouse.home.model

/**
 * @describe 商品详情
 * */
data class GoodsDetailBean(
    val sourceId: String?,
    val path: String?,
    val goodsPicList: List<String>,
    val goods: GoodsBean?,
    val merchantInfo: MerchantInfoBean?,
    val goodsAttributes: List<GoodsAttributesBean>,
)
