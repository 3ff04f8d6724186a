/*
 * Holds one category and its list of cards as a response object that can also travel through a
 * Parcel. writeToParcel and CREATOR must agree field by field and in the same order. Each nullable
 * field is preceded by an int flag, 0 for null and 1 for present.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto

data class BaseCategoryCardDto(
        var category: CategoryEnum? = null,
        var cardList : List<BaseCardDTO?>? = null
): BaseResponseDto(), Parcelable {

    override fun describeContents() = 0

    /**
     * For a category with two cards the parcel holds 1, the category name, 1, 2, then each card; a
     * null list writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val category = category
        if (category == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(category.name)
        }
        val cardList = cardList
        if (cardList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(cardList.size)
            for (card in cardList) {
                writeParcelable(card, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCategoryCardDto> = object : Parcelable.Creator<BaseCategoryCardDto> {
            override fun createFromParcel(source: Parcel): BaseCategoryCardDto {
                val category = if (source.readInt() == 0) null else CategoryEnum.valueOf(source.readString()!!)
                var cardList: ArrayList<BaseCardDTO?>? = null
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    cardList = ArrayList(size)
                    for (i in 0 until size) {
                        // writeParcelable stores each card's class name, so reading uses this
                        // class's loader to find it, and a null card comes back as null.
                        cardList.add(source.readParcelable<BaseCardDTO>(BaseCategoryCardDto::class.java.classLoader))
                    }
                }
                return BaseCategoryCardDto(category, cardList)
            }
            override fun newArray(size: Int): Array<BaseCategoryCardDto?> = arrayOfNulls(size)
        }
    }
}
