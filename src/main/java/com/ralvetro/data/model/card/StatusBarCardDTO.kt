/*
 * Carries a title and a nullable percentage through a Parcel in a fixed order: first the title
 * string, then an int flag, then the double only when the flag is 1.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

data class StatusBarCardDTO(
    var title: String? = null,
    var percentage: Double? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Nullable value is preceded by a presence flag
        val percentage = percentage
        if (percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(percentage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusBarCardDTO> {
        override fun createFromParcel(parcel: Parcel): StatusBarCardDTO {
            return StatusBarCardDTO(parcel)
        }

        override fun newArray(size: Int): Array<StatusBarCardDTO?> {
            return arrayOfNulls(size)
        }
    }
}
