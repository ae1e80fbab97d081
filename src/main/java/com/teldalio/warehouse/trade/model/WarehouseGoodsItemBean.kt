/*
 * Carries one warehouse goods record between Android components through a hand-written Parcelable.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel must read
 * them with the same types in the same order, so both change together. choosed is the only mutable
 * field.
 */
package com.teldalio.warehouse.trade.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述 : 仓库的商品的Bean
 */
data class WarehouseGoodsItemBean(
    var choosed: Boolean,
    val createTime: Long,
    val goodsId: String,
    val id: String,
    val merchantId: String,
    val name: String,
    val skuId: String,
    val skuName: String,
    val state: String,
    val price: String?,
    val traceableCode: String?,
    val updateTime: Long,
    val warehouseId: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean travels as an int (true 1, false 0); the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (choosed) 1 else 0)
        parcel.writeLong(createTime)
        parcel.writeString(goodsId)
        parcel.writeString(id)
        parcel.writeString(merchantId)
        parcel.writeString(name)
        parcel.writeString(skuId)
        parcel.writeString(skuName)
        parcel.writeString(state)
        // price and traceableCode are nullable and are read back without !!, so a null survives
        // the round trip.
        parcel.writeString(price)
        parcel.writeString(traceableCode)
        parcel.writeLong(updateTime)
        parcel.writeString(warehouseId)
    }

    companion object CREATOR : Parcelable.Creator<WarehouseGoodsItemBean> {
        override fun createFromParcel(parcel: Parcel): WarehouseGoodsItemBean {
            // The non-null String fields are unwrapped with !!, so a parcel holding null in any of
            // those positions throws NullPointerException here.
            return WarehouseGoodsItemBean(
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<WarehouseGoodsItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
