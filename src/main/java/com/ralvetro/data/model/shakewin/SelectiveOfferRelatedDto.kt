/*
 * Holds the texts and two buttons shown for an offer and its related offer, and writes them to an
 * Android Parcel by hand. The ten fields go out in a fixed order that the Parcel constructor must
 * mirror. Strings may be null, and writeString and readString round-trip that.
 */
package com.ralvetro.data.model.shakewin

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class SelectiveOfferRelatedDto(
    var offerName: String? = null,
    var relatedOfferName: String? = null,
    var text1: String? = null,
    var text2: String? = null,
    var text3: String? = null,
    var button1: ButtonDto? = null,
    var button2: ButtonDto? = null,
    var head: String? = null,
    var successTitle: String? = null,
    var endText: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SelectiveOfferRelatedDto> {
        override fun createFromParcel(parcel: Parcel): SelectiveOfferRelatedDto {
            return SelectiveOfferRelatedDto(parcel)
        }

        override fun newArray(size: Int): Array<SelectiveOfferRelatedDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order here must match writeToParcel field for field. One field read out of step shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable( SelectiveOfferRelatedDto::class.java.classLoader),
        parcel.readParcelable( SelectiveOfferRelatedDto::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerName)
        parcel.writeString(relatedOfferName)
        parcel.writeString(text1)
        parcel.writeString(text2)
        parcel.writeString(text3)
        // writeParcelable writes a class name before each button, so a null button is allowed. The
        // constructor resolves it through this class's class loader.
        parcel.writeParcelable(button1, flags)
        parcel.writeParcelable(button2, flags)
        parcel.writeString(head)
        parcel.writeString(successTitle)
        parcel.writeString(endText)
    }

    override fun describeContents(): Int {
        return 0
    }
}
