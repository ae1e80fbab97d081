/*
 * Holds merchant contact details; only companyName may be null, while both contact fields must be
 * present.
 */
package com.teldalio.warehouse.home.model

data class MerchantInfoBean(
    val companyName: String?,
    val contactMobile: String,
    val contactName: String
)
