/*
 * Bank card entry made Parcelable by the parcelize plugin; bankCard is the only field that cannot
 * be null.
 */
package com.teldalio.warehouse.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserBankcardItemBean(
    val id: String?,
    val bankName: String?,
    val bankCard: String,
    val branchName: String?,
    val mobile: String?,
    val bankCode: String?,
) : Parcelable
