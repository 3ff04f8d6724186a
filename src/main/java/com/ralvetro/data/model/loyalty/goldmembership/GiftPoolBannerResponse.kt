/*
 * Holds a gift pool banner's image URL and expiry date and flattens them to a Parcel and back,
 * writing and reading the two strings in one fixed order.
 */
package com.ralvetro.data.model.loyalty.goldmembership

import android.os.Parcel
import android.os.Parcelable

data class GiftPoolBannerResponse(
    val imageUrl: String? = null, val expireDate: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(expireDate)
    }

    companion object CREATOR : Parcelable.Creator<GiftPoolBannerResponse> {
        override fun createFromParcel(parcel: Parcel): GiftPoolBannerResponse {
            // Kotlin evaluates arguments left to right, so the first read fills imageUrl and the
            // second expireDate, matching writeToParcel's order.
            return GiftPoolBannerResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GiftPoolBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
