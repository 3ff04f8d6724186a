/*
 * Holds one category entry and lets Android pass it between components as a Parcelable. The Parcel
 * constructor must read fields in the same order that writeToParcel writes them, or every later
 * field shifts.
 */
package com.ralvetro.data.model.general

import android.os.Parcel
import android.os.Parcelable

data class PasajCategoryItemDTO(
    var title: String? = null,
    var iconUrl: String? = null,
    var url: String? = null,
    var itemOrder: Int? = null,
    var categoryLevel: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a missing itemOrder; otherwise the value follows.
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(iconUrl)
        parcel.writeString(url)
        // Copied to a local because a var property cannot be smart-cast after the null check.
        val order = itemOrder
        if (order == null) {
            parcel.writeInt(0)
        } else {
            // Example: itemOrder 5 writes 1 then 5, while null writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeString(categoryLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name Android looks up to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PasajCategoryItemDTO> {
        override fun createFromParcel(parcel: Parcel): PasajCategoryItemDTO {
            return PasajCategoryItemDTO(parcel)
        }

        override fun newArray(size: Int): Array<PasajCategoryItemDTO?> {
            return arrayOfNulls(size)
        }
    }
}
