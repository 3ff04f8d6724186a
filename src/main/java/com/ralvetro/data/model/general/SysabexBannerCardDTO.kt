/*
 * Holds a banner card's title, image and button link, and is Parcelable so it can travel in
 * Android Bundles or Intents.
 */
package com.ralvetro.data.model.general

import android.os.Parcel
import android.os.Parcelable

data class SysabexBannerCardDTO(
    var title: String? = null,
    var imageUrl: String? = null,
    var buttonUrl: String? = null
) : Parcelable {

    /**
     * Reads the three strings in the same order that writeToParcel writes them; changing one order
     * without the other swaps fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(buttonUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SysabexBannerCardDTO> {
        override fun createFromParcel(parcel: Parcel): SysabexBannerCardDTO {
            return SysabexBannerCardDTO(parcel)
        }

        override fun newArray(size: Int): Array<SysabexBannerCardDTO?> {
            return arrayOfNulls(size)
        }
    }
}
