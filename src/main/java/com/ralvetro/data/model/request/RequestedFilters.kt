/*
 * Holds an optional filter type and range as a Parcelable, so Android can write it into a Parcel
 * and rebuild it from one.
 */
package com.ralvetro.data.model.request

import android.os.Parcel
import android.os.Parcelable

data class RequestedFilters(
    val filterType: String? = null,
    val range: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterType)
        parcel.writeString(range)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestedFilters> {
        override fun createFromParcel(parcel: Parcel): RequestedFilters {
            // Reads the strings in the order writeToParcel wrote them; swapping them would
            // exchange filterType and range.
            return RequestedFilters(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RequestedFilters?> {
            return arrayOfNulls(size)
        }
    }
}
