/*
 * Holds an agreement's title and content, which Jackson maps from JSON keys of the same names, and
 * lets the agreement pass between Android components as a Parcelable. The Parcel constructor reads
 * the fields back in the order writeToParcel writes them, title then content, because a parcel is
 * read strictly in sequence.
 */
package com.ralvetro.data.model.postpaid.ordersummary

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class AgreementsDto(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("content")
    val content: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgreementsDto> {
        override fun createFromParcel(parcel: Parcel): AgreementsDto {
            return AgreementsDto(parcel)
        }

        override fun newArray(size: Int): Array<AgreementsDto?> {
            return arrayOfNulls(size)
        }
    }

}
