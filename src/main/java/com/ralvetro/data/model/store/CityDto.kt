/*
 * Holds a city id and name and can be sent through an Android Parcel. writeToParcel writes both
 * strings in a fixed order, and CREATOR reads them back in that same order.
 */
package com.ralvetro.data.model.store

import android.os.Parcel
import android.os.Parcelable

data class CityDto(
    var cityId: String? = null,
    var name: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityId)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CityDto> {
        /**
         * The first string read becomes cityId and the second becomes name, matching the write
         * order. A null written by writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): CityDto {
            return CityDto(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CityDto?> {
            return arrayOfNulls(size)
        }
    }

}
