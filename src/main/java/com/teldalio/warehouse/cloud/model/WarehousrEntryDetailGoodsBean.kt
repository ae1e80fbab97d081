/*
 * Holds one goods line of a warehouse entry, with nullable fields and an optional sku list, and
 * moves it through an Android Parcel. Both directions use the same order: three strings, the sku
 * list, then thumb. Each sku writes and reads itself through WarehousrEntryDetailGoodsSkuBean.
 */
package com.teldalio.warehouse.cloud.model

import android.os.Parcel
import android.os.Parcelable

data class WarehousrEntryDetailGoodsBean(
    val goodsId: String?,
    val state: String?,
    val name: String?,
    val skuList: List<WarehousrEntryDetailGoodsSkuBean>?,
    val thumb: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(state)
        parcel.writeString(name)
        // The 0/1 flag keeps a null list distinct from an empty one on read, and an empty list
        // writes 1 then size 0.
        if (skuList != null) {
            parcel.writeInt(1)
            parcel.writeInt(skuList.size)
            skuList.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WarehousrEntryDetailGoodsBean> {
        override fun createFromParcel(parcel: Parcel): WarehousrEntryDetailGoodsBean {
            return WarehousrEntryDetailGoodsBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // presence flag, then element count, then each sku bean
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    val result = ArrayList<WarehousrEntryDetailGoodsSkuBean>(size)
                    // Counts down from the written size, so size 3 gives exactly three sku reads,
                    // and any misread here misaligns the trailing thumb.
                    while (size != 0) {
                        result.add(WarehousrEntryDetailGoodsSkuBean.CREATOR.createFromParcel(parcel))
                        size--
                    }
                    result
                } else null,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<WarehousrEntryDetailGoodsBean?> {
            return arrayOfNulls(size)
        }
    }
}
