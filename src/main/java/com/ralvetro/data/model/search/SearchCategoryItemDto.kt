/*
 * Carries a search category's title, result count and selection state and flattens them into an
 * Android Parcel, which the CREATOR companion turns back into an instance.
 */
package com.ralvetro.data.model.search

import android.os.Parcel
import android.os.Parcelable

data class SearchCategoryItemDto(
    var title: String? = null,
    var resultCount: Int? = null,
    var selected: Boolean? = null
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {

    }

    /**
     * The write order must match the reading constructor: for title "A", resultCount 5 and
     * selected false, the parcel gets "A", 1, 5, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (resultCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resultCount!!)
        }
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is sent as the Int 1 or 0 and read back by comparing it with 0.
            parcel.writeInt(if (selected!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's factory through a static member named CREATOR, so the companion
     * keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<SearchCategoryItemDto> {
        override fun createFromParcel(parcel: Parcel): SearchCategoryItemDto {
            return SearchCategoryItemDto(parcel)
        }

        override fun newArray(size: Int): Array<SearchCategoryItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
