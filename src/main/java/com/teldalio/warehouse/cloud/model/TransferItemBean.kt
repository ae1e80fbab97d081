/*
 * Carries a transfer row with the same fields as TransferDetailBean, but id and merchantId are
 * Strings.
 */
package com.teldalio.warehouse.cloud.model

/**
 * Only state is var, so it can be reassigned on an existing item.
 */
data class TransferItemBean(
    val createTime: Long,
    val delivery: DeliveryBean,
    val goodsInfo: String,
    val id: String,
    val logisticsTime: Long,
    val logisticsType: String,
    val merchantId: String,
    val orderSn: String,
    val remark: String,
    val sender: SenderBean,
    var state: String,
    val updateTime: Long
)
