/*
 * Holds a tag's id and title, filled from JSON by Jackson and Parcelable, so it can travel between
 * Android components.
 */
package com.ralvetro.data.model.prepaid

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class SelectedTag(
    @JsonProperty("uniqueId") val uniqueId: String? = null,
    @JsonProperty("title") val title: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads uniqueId first and title second, so swapping the writes here
        // would quietly swap the two fields.
        parcel.writeString(uniqueId)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<SelectedTag> {
        override fun createFromParcel(parcel: Parcel): SelectedTag {
            return SelectedTag(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectedTag?> {
            return arrayOfNulls(size)
        }
    }
}
