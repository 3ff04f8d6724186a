/*
 * Carries one application offer's title and image URL, and writes them to an Android Parcel and
 * reads them back as two strings.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

data class ApplicationOfferDto(
        var applicationTitle: String? = null,
        var applicationImageUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applicationTitle)
        parcel.writeString(applicationImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicationOfferDto> {
        override fun createFromParcel(parcel: Parcel): ApplicationOfferDto {
            // Reads the title first and the image URL second, matching writeToParcel. If the order
            // were swapped, the two fields would be exchanged silently.
            return ApplicationOfferDto(parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ApplicationOfferDto?> {
            return arrayOfNulls(size)
        }
    }
}
