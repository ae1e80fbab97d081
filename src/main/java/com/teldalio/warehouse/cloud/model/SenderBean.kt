package com.teldalio.warehouse.cloud.model

/**
 * Each region is held twice: a code field plus a matching display-name field.
 */
data class SenderBean(
    // 发件人所在城市
    val city: String,
    // 发件人所在城市名称
    val cityName: String,
    // 发件人详细地址
    val detail: String,
    // 发件人所在地区
    val district: String,
    // 发件人所在地区名称
    val districtName: String,
    // 发件人所在省份
    val province: String,
    // 发件人所在省份名称
    val provinceName: String,
    // 发件人姓名
    val name: String,
    // 发件人手机号
    val mobileNo: String,
    // 仓库
    val warehouseId: String,
    // 仓库名称
    val warehouseName: String
)
