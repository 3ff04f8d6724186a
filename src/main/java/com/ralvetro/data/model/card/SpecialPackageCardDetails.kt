/*
 * Holds the text, action and color fields of a special package card so Android can pass it between
 * components as a Parcelable. writeToParcel writes the five fields in declaration order, and the
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

data class SpecialPackageCardDetails(
        var description: String? = null,
        var actionLabel: String? = null,
        var actionIcon: String? = null,
        var cardColor: String? = null,
        var borderColorList: MutableList<String>? = mutableListOf()
) : Parcelable {

    /**
     * Kotlin evaluates these arguments left to right, which keeps each read aligned with its
     * matching write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(actionLabel)
        parcel.writeString(actionIcon)
        parcel.writeString(cardColor)
        parcel.writeStringList(borderColorList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecialPackageCardDetails> {
        override fun createFromParcel(parcel: Parcel): SpecialPackageCardDetails {
            return SpecialPackageCardDetails(parcel)
        }

        override fun newArray(size: Int): Array<SpecialPackageCardDetails?> {
            return arrayOfNulls(size)
        }
    }

}
