/*
 * Holds a user's profile and company details, including the auditState and userAuditState values.
 * @Parcelize generates its Parcelable code, so it can be passed between Android components, and
 * all nineteen properties are nullable.
 */
package com.ixvalio.service.network

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserInfoBean(
    val auditState: String?,
    val unreadMsg: Int?,
    val userAuditState: String?,
    val businessLicense: String?,
    val businessLicensePicture: String?,
    val companyName: String?,
    val corporationName: String?,
    val corporationIdCard: String?,
    val contactMobile: String?,
    val contactName: String?,
    val createTime: String?,
    val id: String?,
    val idCard: String?,
    val idCardPicture: String?,
    val introduce: String?,
    val mobile: String?,
    val signboard: String?,
    val storeName: String?,
    val updateTime: String?
) : Parcelable
