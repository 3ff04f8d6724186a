/*
 * Pairs a display title with a sortBy value and passes both through an Android Parcel as two
 * strings.
 */
package com.ralvetro.data.model.postpaid.list

import android.os.Parcel
import android.os.Parcelable

data class PackageSortTypeDto(
    val title: String? = null,
    val sortBy: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(sortBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageSortTypeDto> {
        /**
         * Reads the fields back in write order, title then sortBy; a mismatch would not fail but
         * would swap the two values.
         */
        override fun createFromParcel(parcel: Parcel): PackageSortTypeDto {
            return PackageSortTypeDto(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackageSortTypeDto?> {
            return arrayOfNulls(size)
        }
    }
}
