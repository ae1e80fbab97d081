/*
 * Parcelable withdrawal result with the amount as a String and an optional WithdrawInfoModelBean.
 */
package com.teldalio.warehouse.user.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WithdrawResponse(
    val withdrawAmount: String,
    val withdrawInfoModel: WithdrawInfoModelBean?
) : Parcelable
