package com.teldalio.warehouse.cloud.dialog

/**
 * Every field is nullable and defaults to null. Region codes and display names are stored
 * separately.
 */
data class CustomerAddressBean(
    val name:String?=null,//	string	收件人
    val mobileNo:String?=null,//	string	收件人电话
    val province:String?=null,//	string	省
    val city:String?=null,//	string	市
    val district:String?=null,//	string	区
    val provinceName:String?=null,//	string	省名称
    val cityName:String?=null,//	string	市名称
    val districtName:String?=null,//	string	区名称
    val detail:String?=null,//	string	具体地址
)
