/*
 * Pairs a logistics type string with a name; both are immutable.
 */
package com.teldalio.warehouse.cloud.model

data class LogisticsTypeBean(
    val logisticsType: String,
    val name: String
)
