/*
 * Holds a header text and two optional offers, one per side, and writes them to an Android Parcel
 * and reads them back. The Parcel constructor must read in exactly the order writeToParcel writes:
 * the header string, then for each offer a 0 or 1 presence flag, followed by that offer's own
 * parcel data only when the flag is 1.
 */
package com.ralvetro.data.model.shakewin

import android.os.Parcel
import android.os.Parcelable

data class SelectiveOfferResponse(
    val headerText: String? = null,
    val leftOptionOffer: SelectiveOfferDto? = null,
    val rightOptionOffer: SelectiveOfferDto? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) SelectiveOfferDto.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) SelectiveOfferDto.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerText)
        // A null offer writes only the 0 flag, so the reader skips createFromParcel for that side
        // and leaves it null.
        if (leftOptionOffer == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            leftOptionOffer.writeToParcel(parcel, flags)
        }

        if (rightOptionOffer == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            rightOptionOffer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectiveOfferResponse> {
        override fun createFromParcel(parcel: Parcel): SelectiveOfferResponse {
            return SelectiveOfferResponse(parcel)
        }

        override fun newArray(size: Int): Array<SelectiveOfferResponse?> {
            return arrayOfNulls(size)
        }
    }
}
