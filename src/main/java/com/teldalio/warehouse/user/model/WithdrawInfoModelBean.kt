/*
 * Non-null card and bank name, made Parcelable by @Parcelize and nested in WithdrawResponse.
 */
package com.teldalio.warehouse.user.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WithdrawInfoModelBean(
    val bankCard: String,
    val bankName: String
) : Parcelable
