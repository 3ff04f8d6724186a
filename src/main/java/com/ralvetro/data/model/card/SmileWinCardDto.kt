/*
 * Holds a win card's text, image and button and makes it Parcelable by writing five fields in a
 * fixed order that the private constructor reads back in that same order. The button goes through
 * writeParcelable and readParcelable, using this class's class loader.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.core.model.ButtonDto

data class SmileWinCardDto(
    var description: String? = null,
    var imageUrl: String? = null,
    var button: ButtonDto? = null,
    var reportLabel: String? = null,
    var title: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SmileWinCardDto::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeParcelable(button, flags)
        parcel.writeString(reportLabel)
        parcel.writeString(title)
    }

    /**
     * No file descriptors or other special objects are written, so the contents mask is 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmileWinCardDto> {
            override fun createFromParcel(parcel: Parcel): SmileWinCardDto = SmileWinCardDto(parcel)
            override fun newArray(size: Int): Array<SmileWinCardDto?> = arrayOfNulls(size)
        }
    }
}
