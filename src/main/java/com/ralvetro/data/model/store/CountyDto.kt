/*
 * Holds a county id and name and can be sent through an Android Parcel. writeToParcel and
 * createFromParcel must keep the same field order: id, then name.
 */
package com.ralvetro.data.model.store

import android.os.Parcel
import android.os.Parcelable

data class CountyDto(

    var countyId: String? = null,
    var name: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countyId)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CountyDto> {
        /**
         * The constructor arguments are positional, so the first string read becomes countyId.
         * Swapping the two writes above would silently swap the fields.
         */
        override fun createFromParcel(parcel: Parcel): CountyDto {
            return CountyDto(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CountyDto?> {
            return arrayOfNulls(size)
        }
    }
}
