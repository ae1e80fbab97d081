/*
 * Holds five read-only home summary values, all typed as String rather than numbers.
 */
package com.teldalio.warehouse.cloud.model

data class WarehouseHomeBean(
    val inboundNumber: String,
    val outboundNumber: String,
    val inventory: String,
    val logisticsHandleNumber: String,
    val logisticsDoneNumber: String
)
