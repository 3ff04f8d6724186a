/*
 * Holds texts, a button, an icon URL, an offer id and a string list, and writes them to an Android
 * Parcel and reads them back. The Parcel constructor reads the seven fields in the same order
 * writeToParcel writes them, so reordering only one of the two would shift every later field.
 */
package com.ralvetro.data.model.shakewin

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class ShakeAfterGiftDTO(
    var text: String? = null,
    var button: ButtonDto? = null,
    var iconUrl: String? = null,
    var headText: String? = null,
    var animationText: String? = null,
    var offerId: String? = null,
    var offerList: List<String>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(ShakeAfterGiftDTO::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeParcelable(button, flags)
        parcel.writeString(iconUrl)
        parcel.writeString(headText)
        parcel.writeString(animationText)
        parcel.writeString(offerId)
        // A null list is written as a length of -1, which createStringArrayList reads back as
        // null, so null and empty lists stay distinct after the round trip.
        parcel.writeStringList(offerList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShakeAfterGiftDTO> {
        override fun createFromParcel(parcel: Parcel): ShakeAfterGiftDTO {
            return ShakeAfterGiftDTO(parcel)
        }

        override fun newArray(size: Int): Array<ShakeAfterGiftDTO?> {
            return arrayOfNulls(size)
        }
    }

}
