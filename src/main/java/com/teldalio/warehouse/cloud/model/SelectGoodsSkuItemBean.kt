/*
 * Carries one SKU entry plus its selection state, selectCount and isCheck, and moves it between
 * Android components via Parcelable. writeToParcel and CREATOR.createFromParcel must handle all
 * thirteen fields in the same order and with the same types, because Parcel stores values by
 * position with no names.
 */
package com.teldalio.warehouse.cloud.model

import android.os.Parcel
import android.os.Parcelable

data class SelectGoodsSkuItemBean(
    // 选中数量
    var selectCount: Long,
    // 是否选中
    var isCheck: Boolean,
    val createTime: Long,
    val goodsId: String? = null,
    val id: String,
    val inventory: Long,
    val picture: String? = null,
    val price: String,
    val productCode: String? = null,
    val skuId: String? = null,
    val skuName: String? = null,
    val tagPrice: String? = null,
    val updateTime: Long
) : Parcelable {

    /**
     * Write order is the format, so reorder or add a property only together with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(selectCount)
        // The boolean is stored as an int: true becomes 1, and any nonzero value reads back as
        // true.
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeLong(createTime)
        parcel.writeString(goodsId)
        parcel.writeString(id)
        parcel.writeLong(inventory)
        parcel.writeString(picture)
        parcel.writeString(price)
        parcel.writeString(productCode)
        parcel.writeString(skuId)
        parcel.writeString(skuName)
        parcel.writeString(tagPrice)
        parcel.writeLong(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectGoodsSkuItemBean> {
        override fun createFromParcel(parcel: Parcel): SelectGoodsSkuItemBean {
            // id and price are non-null, so !! makes a parcel holding null there throw.
            return SelectGoodsSkuItemBean(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        /**
         * Slots start null until the platform fills them.
         */
        override fun newArray(size: Int): Array<SelectGoodsSkuItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
