/*
 * Holds one outbound history record as immutable non-null values and moves it through an Android
 * Parcel. writeToParcel writes the ten fields in constructor order, with createTime as a long, and
 * CREATOR.createFromParcel reads them back in that same order to rebuild the bean.
 */
package com.teldalio.warehouse.cloud.model

import android.os.Parcel
import android.os.Parcelable

data class WarehouseOutbundHistoryBean(
        val amount: String,
        val batchNumber: String,
        val createTime: Long,
        val goodsId: String,
        val goodsName: String,
        val id: String,
        val orderSn: String,
        val skuId: String,
        val skuName: String,
        val warehouseId: String
) : Parcelable {

    /**
     * The order of these writes is the parcel layout, so reordering or inserting a write without
     * matching createFromParcel shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(batchNumber)
        parcel.writeLong(createTime)
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(id)
        parcel.writeString(orderSn)
        parcel.writeString(skuId)
        parcel.writeString(skuName)
        parcel.writeString(warehouseId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WarehouseOutbundHistoryBean> {
        /**
         * Each readString result is forced non-null with !!, so a parcel holding a null string
         * throws here instead of producing a bean.
         */
        override fun createFromParcel(parcel: Parcel): WarehouseOutbundHistoryBean {
            return WarehouseOutbundHistoryBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WarehouseOutbundHistoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
