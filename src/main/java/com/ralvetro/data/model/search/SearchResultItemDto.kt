/*
 * Carries one search result's text, price, category, icon and link, parcelled as eight strings
 * written and read back in declaration order.
 */
package com.ralvetro.data.model.search

import android.os.Parcel
import android.os.Parcelable

data class SearchResultItemDto(
    var title: String? = null,
    var price: String? = null,
    var priceUnit: String? = null,
    var descriptionText: String? = null,
    var category: String? = null,
    var iconImageUrl: String? = null,
    var ribbonText: String? = null,
    var url: String? = null
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each readString fills the field written
     * at the same position, and swapping two lines would silently exchange their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    /**
     * Null strings need no presence flag here, since readString returns null for a string written
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(priceUnit)
        parcel.writeString(descriptionText)
        parcel.writeString(category)
        parcel.writeString(iconImageUrl)
        parcel.writeString(ribbonText)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResultItemDto> {
        override fun createFromParcel(parcel: Parcel): SearchResultItemDto {
            return SearchResultItemDto(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
