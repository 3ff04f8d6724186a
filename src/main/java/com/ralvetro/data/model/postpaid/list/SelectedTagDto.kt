/*
 * Parcelable pair of an optional id and title, written and read as nullable strings in the same
 * order, uniqueId then title. Swapping the order on one side only would swap the two values.
 */
package com.ralvetro.data.model.postpaid.list

import android.os.Parcel
import android.os.Parcelable

data class SelectedTagDto(
  val uniqueId: String? = null,
  val title: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedTagDto> = Creator()
    }

    class Creator : Parcelable.Creator<SelectedTagDto> {
        /**
         * No null flags are needed here, because readString returns null for a string that was
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel): SelectedTagDto = SelectedTagDto(
            uniqueId = parcel.readString(),
            title = parcel.readString()
        )

        override fun newArray(size: Int): Array<SelectedTagDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueId)
        parcel.writeString(title)
    }
}
