/*
 * Holds a rating popup's description, button titles, approve URL and expiry day, and makes them
 * Parcelable. writeToParcel and the parcel constructor must handle fields in the same order, four
 * strings then the flagged expiry day, or every later value shifts on read.
 */
package com.ralvetro.data.model.base

import android.os.Parcel
import android.os.Parcelable

data class BaseRatingPopupDto(
    var popupDescription: String? = null,

    var approveButtonTitle: String? = null,

    var approveButtonUrl: String? = null,

    var cancelButtonTitle: String? = null,

    var expireDay: Int? = null
) : Parcelable {
    // expireDay is preceded by a presence flag: 0 for null, 1 followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(popupDescription)
        parcel.writeString(approveButtonTitle)
        parcel.writeString(approveButtonUrl)
        parcel.writeString(cancelButtonTitle)
        // Copied to a local so the null check smart-casts the mutable property before writeInt.
        val expireDay = expireDay
        if (expireDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expireDay)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it; it rebuilds each object through the
     * parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BaseRatingPopupDto> {
        override fun createFromParcel(parcel: Parcel): BaseRatingPopupDto {
            return BaseRatingPopupDto(parcel)
        }

        override fun newArray(size: Int): Array<BaseRatingPopupDto?> {
            return arrayOfNulls(size)
        }
    }
}
