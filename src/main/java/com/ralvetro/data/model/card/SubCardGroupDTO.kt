/*
 * Describes a group of home cards under one sub-category and moves it through a Parcel.
 * writeToParcel and the Parcel constructor follow the same field order. Each nullable Boolean,
 * CardCategory and Int is preceded by a 0/1 presence flag, and cardList is written as a count
 * followed by each card's own parcel data.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

data class SubCardGroupDTO(
    var title: String? = null,
    var cardSubCategory: String? = null,
    var iconUrl: String? = null,
    var selected: Boolean? = null,
    var parentGroupCategory: CardCategory? = null,
    var cardList: List<HomeCardDTO> = mutableListOf(),
    var order: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else CardCategory.valueOf(parcel.readString()!!),
        List(parcel.readInt()) { HomeCardDTO.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(cardSubCategory)
        parcel.writeString(iconUrl)
        // Nullable values are preceded by a presence flag
        val selected = selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        val parentGroupCategory = parentGroupCategory
        if (parentGroupCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(parentGroupCategory.name)
        }
        parcel.writeInt(cardList.size)
        for (card in cardList) {
            card.writeToParcel(parcel, flags)
        }
        val order = order
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubCardGroupDTO> {
        override fun createFromParcel(parcel: Parcel): SubCardGroupDTO {
            return SubCardGroupDTO(parcel)
        }

        override fun newArray(size: Int): Array<SubCardGroupDTO?> {
            return arrayOfNulls(size)
        }
    }
}
