/*
 * Holds one SKU line with an amount, a state, goods and SKU ids and a name, and makes it
 * Parcelable so it can travel in Intents or Bundles. The Parcel constructor, writeToParcel and
 * CREATOR together form one round trip.
 */
package com.teldalio.warehouse.cloud.model

import android.os.Parcel
import android.os.Parcelable

data class WarehousrEntryDetailGoodsSkuBean(
    val amount: Long,
    val state: String?,
    val goodsId: String?,
    val skuId: String?,
    val skuName: String?
) : Parcelable {
    /**
     * Reads the long first and then four strings, in exactly the order writeToParcel writes them.
     * Reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeString(state)
        parcel.writeString(goodsId)
        parcel.writeString(skuId)
        parcel.writeString(skuName)
    }

    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WarehousrEntryDetailGoodsSkuBean> {
            override fun createFromParcel(parcel: Parcel): WarehousrEntryDetailGoodsSkuBean {
                return WarehousrEntryDetailGoodsSkuBean(parcel)
            }

            override fun newArray(size: Int): Array<WarehousrEntryDetailGoodsSkuBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
