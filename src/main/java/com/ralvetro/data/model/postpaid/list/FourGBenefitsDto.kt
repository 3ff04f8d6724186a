/*
 * Carries an identifier, a title and an image reference, all optional, and copies them to and from
 * an Android Parcel as three strings.
 */
package com.ralvetro.data.model.postpaid.list

import android.os.Parcel
import android.os.Parcelable

data class FourGBenefitsDto(
    val uniqueId: String? = null,
    val title: String? = null,
    val image: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueId)
        parcel.writeString(title)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FourGBenefitsDto> {
        /**
         * Reads the three strings in the order writeToParcel wrote them; reordering either side
         * would not fail but would silently swap fields.
         */
        override fun createFromParcel(parcel: Parcel): FourGBenefitsDto {
            return FourGBenefitsDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FourGBenefitsDto?> {
            return arrayOfNulls(size)
        }
    }
}
