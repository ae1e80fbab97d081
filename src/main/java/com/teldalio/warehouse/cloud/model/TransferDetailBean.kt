/*
 * Holds one transfer record as a value that cannot change, with nested delivery and sender beans
 * and Long timestamps.
 */
package com.teldalio.warehouse.cloud.model

/**
 * Here id and merchantId are Int.
 */
data class TransferDetailBean(
    val createTime: Long,
    val delivery: DeliveryBean,
    val goodsInfo: String,
    val id: Int,
    val logisticsTime: Long,
    val logisticsType: String,
    val merchantId: Int,
    val orderSn: String,
    val remark: String,
    val sender: SenderBean,
    val state: String,
    val updateTime: Long
)
