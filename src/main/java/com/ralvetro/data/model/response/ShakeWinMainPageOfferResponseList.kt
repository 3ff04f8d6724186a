/*
 * Holds one main-page offer entry and flattens it into four parcel values in field order: three
 * strings, then the boolean as an int.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class ShakeWinMainPageOfferResponseList(
    val remainingDayDescription: String? = null,
    val offerId: String? = null,
    val categoryId: String? = null,
    val mainOffer: Boolean = false
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, and any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remainingDayDescription)
        parcel.writeString(offerId)
        parcel.writeString(categoryId)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0.
        parcel.writeInt(if (mainOffer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The list reader in ShakeWinCheckResponseDto calls createFromParcel once per element.
     */
    companion object CREATOR : Parcelable.Creator<ShakeWinMainPageOfferResponseList> {
        override fun createFromParcel(parcel: Parcel): ShakeWinMainPageOfferResponseList {
            return ShakeWinMainPageOfferResponseList(parcel)
        }

        override fun newArray(size: Int): Array<ShakeWinMainPageOfferResponseList?> {
            return arrayOfNulls(size)
        }
    }
}
