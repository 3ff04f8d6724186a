/*
 * Carries one onboarding item's colours, text and image address as nullable strings, and turns
 * them into a Parcel and back so instances can pass between Android components.
 */
package com.ralvetro.data.model.onboarding

import android.os.Parcel
import android.os.Parcelable

data class OnboardItemDto(
    var backgroundDarkColorHex: String? = null,
    var backgroundLightColorHex: String? = null,
    var descriptionText: String? = null,
    var imageUrl: String? = null,
    var textColorHex: String? = null,
    var title: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the six fields in a fixed order. createFromParcel reads them back by position in that
     * same order, so changing the order on either side swaps values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundDarkColorHex)
        out.writeString(backgroundLightColorHex)
        out.writeString(descriptionText)
        out.writeString(imageUrl)
        out.writeString(textColorHex)
        out.writeString(title)
    }

    /**
     * Must be named CREATOR so Android's Parcelable mechanism can find it. A null string written
     * here is read back as null.
     */
    companion object CREATOR : Parcelable.Creator<OnboardItemDto> {
        override fun createFromParcel(`in`: Parcel) = with(`in`) {
            OnboardItemDto(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<OnboardItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
