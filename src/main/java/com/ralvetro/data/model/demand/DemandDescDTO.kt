/*
 * Holds a demand's nullable title and description and makes them Parcelable by writing title, then
 * description, as two strings.
 */
package com.ralvetro.data.model.demand

import android.os.Parcel
import android.os.Parcelable

data class DemandDescDTO(
    var title: String? = null,
    var description: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DemandDescDTO> {
        override fun createFromParcel(parcel: Parcel): DemandDescDTO {
            // Reads in write order, so the first string becomes title and the second becomes
            // description.
            return DemandDescDTO(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DemandDescDTO?> {
            return arrayOfNulls(size)
        }
    }
}
