/*
 * Holds two strings, made Parcelable by @Parcelize so they can pass through Intents or Bundles.
 */
package com.teldalio.warehouse.cloud.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndexConfigBean(
    val monitor: String,
    val dispatcher: String
) :
    Parcelable
