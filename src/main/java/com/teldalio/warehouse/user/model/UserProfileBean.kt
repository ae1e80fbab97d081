/*
 * Carries a user's profile and business registration details so Android can pass it between
 * components as a Parcel. writeToParcel flattens all seventeen nullable string properties in
 * declaration order. The nested Creator rebuilds an instance by reading them back through the
 * positional constructor. Adding, removing or reordering a property therefore needs matching edits
 * in both places.
 */
package com.teldalio.warehouse.user.model

import android.os.Parcel
import android.os.Parcelable

data class UserProfileBean(
        val accessToken:String?,
        val auditState: String?,
        val userAuditState: String?,
        val businessLicense: String?,
        val businessLicensePicture: String?,
        val companyName: String?,
        val companyType: String?,
        val corporationName: String?,
        val corporationIdCard: String?,
        val contactName: String?,
        val idCard: String?,
        val idCardPicture: String?,
        val id: String?,
        val introduce: String?,
        val mobile: String?,
        var signboard: String?,
        val storeName: String?
):Parcelable{

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored; writeString also accepts null and writes a marker, so readString hands
     * null back on the other side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(auditState)
        parcel.writeString(userAuditState)
        parcel.writeString(businessLicense)
        parcel.writeString(businessLicensePicture)
        parcel.writeString(companyName)
        parcel.writeString(companyType)
        parcel.writeString(corporationName)
        parcel.writeString(corporationIdCard)
        parcel.writeString(contactName)
        parcel.writeString(idCard)
        parcel.writeString(idCardPicture)
        parcel.writeString(id)
        parcel.writeString(introduce)
        parcel.writeString(mobile)
        // signboard is a var, so whatever value it holds when parceling happens is what gets
        // written.
        parcel.writeString(signboard)
        parcel.writeString(storeName)
    }

    class Creator : Parcelable.Creator<UserProfileBean> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UserProfileBean {
            // Arguments are positional, so the reads map in turn to accessToken through storeName;
            // a swapped pair would silently exchange values.
            return UserProfileBean(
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of the requested length filled with nulls, for the caller to populate.
         */
        override fun newArray(size: Int): Array<UserProfileBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileBean> = Creator()
    }
}
