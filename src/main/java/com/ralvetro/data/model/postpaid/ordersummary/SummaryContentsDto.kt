/*
 * Represents one order-summary row with a title, content, icon and optional type, and makes it
 * Parcelable. writeToParcel and the Parcel constructor mirror each other field by field, so any
 * added field must be written and read at the same position.
 */
package com.ralvetro.data.model.postpaid.ordersummary

import android.os.Parcel
import android.os.Parcelable

data class SummaryContentsDto(
    val title: String? = null,
    val content: String? = null,
    val icon: String? = null,
    val type: SummaryContentType? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a missing type
        if (parcel.readInt() == 0) null else SummaryContentType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(icon)
        // The flag goes before the name so that a null type survives the round trip. For example,
        // BENEFIT writes 1 and then "BENEFIT", which valueOf turns back into the constant.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SummaryContentsDto> {
        override fun createFromParcel(parcel: Parcel): SummaryContentsDto {
            return SummaryContentsDto(parcel)
        }

        override fun newArray(size: Int): Array<SummaryContentsDto?> {
            return arrayOfNulls(size)
        }
    }

}
