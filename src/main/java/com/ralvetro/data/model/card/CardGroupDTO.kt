/*
 * Parcels a titled group of home cards, with an optional category, optional sub-groups and two
 * card lists. writeToParcel and CREATOR.createFromParcel must agree on one field order. Nullable
 * strings rely on Parcel's own null handling. The category and sub-group list use a 0/1 presence
 * int. The two card lists are never null, so they write only a size and their items.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CardGroupDTO (var title: String? = null,
                         var deepLink: String? = null,
                         var cardCategory: CardCategory? = null,
                         var subCardGroupList: List<SubCardGroupDTO>? = null,
                         @Deprecated("")
                         var cardList: List<HomeCardDTO> = ArrayList(),
                         var cardListRedesign: List<HomeCardDTO> = ArrayList())
    : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so these two fields need no
        // presence flag.
        dest.writeString(title)
        dest.writeString(deepLink)
        if (cardCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by constant name, not ordinal. Reordering constants keeps old
            // parcels readable, but renaming one breaks them.
            dest.writeString(cardCategory!!.name)
        }
        if (subCardGroupList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subCardGroupList!!.size)
            for (item in subCardGroupList!!) {
                item.writeToParcel(dest, flags)
            }
        }
        // The deprecated cardList is still written, and before cardListRedesign. An empty list
        // writes just a 0 size.
        dest.writeInt(cardList.size)
        for (item in cardList) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(cardListRedesign.size)
        for (item in cardListRedesign) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CardGroupDTO> {
        override fun createFromParcel(parcel: Parcel): CardGroupDTO {
            val title = parcel.readString()
            val deepLink = parcel.readString()
            val cardCategory: CardCategory?
            if (parcel.readInt() == 0) {
                cardCategory = null
            } else {
                // valueOf throws IllegalArgumentException if the stored name is not a current
                // CardCategory constant.
                cardCategory = CardCategory.valueOf(parcel.readString()!!)
            }
            val subCardGroupList: ArrayList<SubCardGroupDTO>?
            if (parcel.readInt() == 0) {
                subCardGroupList = null
            } else {
                subCardGroupList = arrayListOf()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    subCardGroupList.add(SubCardGroupDTO.CREATOR.createFromParcel(parcel))
                }
            }
            val cardListSize = parcel.readInt()
            // The list is presized from the read count. A size of 0 yields an empty list, never
            // null, which matches the non-null property type.
            val cardList = ArrayList<HomeCardDTO>(cardListSize)
            for (i in 0 until cardListSize) {
                cardList.add(HomeCardDTO.CREATOR.createFromParcel(parcel))
            }
            val cardListRedesignSize = parcel.readInt()
            val cardListRedesign = ArrayList<HomeCardDTO>(cardListRedesignSize)
            for (i in 0 until cardListRedesignSize) {
                cardListRedesign.add(HomeCardDTO.CREATOR.createFromParcel(parcel))
            }
            // cardList is passed before cardListRedesign, matching both the constructor order and
            // the read order.
            return CardGroupDTO(title, deepLink, cardCategory, subCardGroupList, cardList,
                cardListRedesign)

        }

        override fun newArray(size: Int): Array<CardGroupDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

}
