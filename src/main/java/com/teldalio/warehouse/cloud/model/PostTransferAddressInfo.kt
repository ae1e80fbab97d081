package com.teldalio.warehouse.cloud.model

/**
 * Sender or destination of a transfer, sent as JSON in senderInfo / deliveryInfo. A custom address
 * fills the contact and region fields (positional form), a warehouse only deliveryAddressId and
 * deliveryAddressName (named form).
 */
data class PostTransferAddressInfo(
    val name: String? = null,
    val mobileNo: String? = null,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
    val districtName: String? = null,
    val detail: String? = null,
    val deliveryAddressId: String? = null,
    val deliveryAddressName: String? = null
)
