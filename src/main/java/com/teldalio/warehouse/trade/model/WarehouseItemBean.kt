/*
 * Carries one warehouse record between Android components through a hand-written Parcelable. The
 * record holds a region name and an int code for each of province, city and district, plus
 * contacts, price, service, type and timestamps. writeToParcel writes all nineteen fields in
 * constructor order. CREATOR.createFromParcel reads them back positionally with matching types. A
 * type or order mismatch shifts every later field.
 */
package com.teldalio.warehouse.trade.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述 : 仓库Bean
 */
data class WarehouseItemBean(
    val address: String? = null,
    val city: Int,
    val cityName: String?,
    val contactName: String?,
    val createTime: Long,
    val district: Int,
    val districtName: String?,
    val id: String,
    val location: String?,
    val mobileNo: String?,
    val name: String?,
    val price: String?,
    val province: Int,
    val provinceName: String?,
    val service: String?,
    val state: String?,
    val type: String?,
    val typeDes: String?,
    val updateTime: Long
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // city, district and province go in as ints, so the reader needs readInt at the second,
        // sixth and thirteenth positions.
        parcel.writeInt(city)
        parcel.writeString(cityName)
        parcel.writeString(contactName)
        parcel.writeLong(createTime)
        parcel.writeInt(district)
        parcel.writeString(districtName)
        // id is the only String here that the reader unwraps with !!, so a null id makes
        // createFromParcel throw.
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
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<WarehouseItemBean> {
        override fun createFromParcel(parcel: Parcel): WarehouseItemBean {
           // Arguments are positional, so address takes the first readString result, which
           // replaces its null default.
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
               parcel.readLong(), )
        }

        override fun newArray(size: Int): Array<WarehouseItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
