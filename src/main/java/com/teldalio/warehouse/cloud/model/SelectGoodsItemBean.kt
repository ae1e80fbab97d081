/*
 * Holds one goods item with a selection flag and an optional list of SKU items, and makes it
 * Parcelable so it can be passed inside a Parcel. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that exact order. Nested SKU items are
 * written with their own writeToParcel and read back through SelectGoodsSkuItemBean.CREATOR.
 */
package com.teldalio.warehouse.cloud.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only isCheck and skuList are var, so they are the only fields that can change after
 * construction.
 */
data class SelectGoodsItemBean (

    var isCheck : Boolean=false,

    val brandId : String? = null,

    val categoryId : String? = null,

    val categoryName : String? = null,

    val createTime : Long = 0,

    val id : String? = null,

    val integral : String? = null,

    val inventory : String? = null,

    val name : String? = null,

    val picture : String? = null,

    val price : String? = null,

    val saleVolume : String? = null,

    val service : String? = null,

    val state : String? = null,

    val subtitle : String? = null,

    val tagPrice : String? = null,

    val thumb : String? = null,

    val transportFeeType : String? = null,

    val type : String? = null,

    val updateTime : Long = 0,

    val volume : String? = null,

    val weight : String? = null,

    var skuList : List<SelectGoodsSkuItemBean> ?= null

): Parcelable {
    /**
     * Returning 0 says the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeString(brandId)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeLong(createTime)
        parcel.writeString(id)
        parcel.writeString(integral)
        parcel.writeString(inventory)
        parcel.writeString(name)
        parcel.writeString(picture)
        parcel.writeString(price)
        parcel.writeString(saleVolume)
        parcel.writeString(service)
        parcel.writeString(state)
        parcel.writeString(subtitle)
        parcel.writeString(tagPrice)
        parcel.writeString(thumb)
        parcel.writeString(transportFeeType)
        parcel.writeString(type)
        parcel.writeLong(updateTime)
        parcel.writeString(volume)
        parcel.writeString(weight)
        // A leading flag tells whether the list is present, followed by its size and items
        if (skuList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Items follow the size with no per-item marker, so the reader must consume exactly
            // size items. For example, two items give the ints 1 and 2 followed by both payloads,
            // while an empty list gives 1 and 0.
            parcel.writeInt(skuList!!.size)
            skuList!!.forEach { it.writeToParcel(parcel, 0) }
        }

    }

    companion object CREATOR : Parcelable.Creator<SelectGoodsItemBean> {
        override fun createFromParcel(parcel: Parcel): SelectGoodsItemBean {

            // Arguments are read by position and must match the write order exactly; a field added
            // in only one place shifts every later read.
            return SelectGoodsItemBean(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0)null else{
                    var size = parcel.readInt()
                    val skuItemBeanList = ArrayList<SelectGoodsSkuItemBean>(size)
                    // The loop counts size down to zero, so a written size of 0 yields an empty
                    // list rather than null.
                    while (size != 0){
                        skuItemBeanList.add(SelectGoodsSkuItemBean.CREATOR.createFromParcel(parcel))
                        size--
                    }
                    skuItemBeanList
                }
            )
        }

        /**
         * The array is filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<SelectGoodsItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
