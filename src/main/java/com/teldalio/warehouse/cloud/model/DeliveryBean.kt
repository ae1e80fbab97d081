/*
 * Holds a delivery address, with province, city and district each stored alongside a separate name
 * field, plus the recipient and a warehouse.
 */
package com.teldalio.warehouse.cloud.model

data class DeliveryBean(
    val city: String,
    val cityName: String,
    val detail: String,
    val district: String,
    val districtName: String,
    val province: String,
    val provinceName: String,
    val name: String,
    val mobileNo: String,
    val warehouseId: String,
    val warehouseName: String
)
