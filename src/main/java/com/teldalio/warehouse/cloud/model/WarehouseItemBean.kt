/*
 * Holds one warehouse record, covering address, region codes and names, contact, price, state,
 * type and timestamps, and makes it Parcelable by hand so it can travel in an Intent or Bundle.
 * writeToParcel writes all nineteen fields in constructor order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two lists must always change together.
 */
package com.teldalio.warehouse.cloud.model

import android.os.Parcel
import android.os.Parcelable

data class WarehouseItemBean (
    val address: String? = null,
    val city:Int,
    val cityName:String?,
    val contactName:String?,
    val createTime: Long,
    val district:Int,
    val districtName: String?,
    val id:String,
    val location:String?,
    val mobileNo:String?,
    val name:String?,
    val price:String?,
    val province:Int,
    val provinceName:String?,
    val service:String?,
    val state:String?,
    val type:String?,
    val typeDes:String?,
    val updateTime: Long,
) : Parcelable {
    /**
     * A Parcel carries no field names, so position is each value's only identity; inserting or
     * reordering a write here without the matching read shifts every later value, for example
     * making readInt consume string data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeInt(city)
        parcel.writeString(cityName)
        parcel.writeString(contactName)
        parcel.writeLong(createTime)
        parcel.writeInt(district)
        parcel.writeString(districtName)
        parcel.writeString(id)
        parcel.writeString(location)
        parcel.writeString(mobileNo)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeInt(province)
        parcel.writeString(provinceName)
        parcel.writeString(service)
        parcel.writeString(state)
        parcel.writeString(type)
        parcel.writeString(typeDes)
        parcel.writeLong(updateTime)
    }

    /**
     * Zero declares that the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WarehouseItemBean> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): WarehouseItemBean {
            // id is the only non-null String, so its read uses !! and throws if the parcel holds
            // null in that slot.
            return WarehouseItemBean(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        /**
         * Parcel calls this when reading typed arrays and fills the null slots afterwards.
         */
        override fun newArray(size: Int): Array<WarehouseItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
