/*
 * Carries one group of cards (layout type, header, "all" button, card lists and async-loading
 * settings) and moves it through an Android Parcel. writeToParcel writes fields in a fixed order,
 * and Creator.createFromParcel must read them back in exactly that order. Each nullable enum,
 * Boolean or list is preceded by an int flag, 0 for null and 1 for present. Lists are written as a
 * size followed by their elements. The companion holds the string constants and CREATOR, the
 * static field Android looks up to rebuild the object.
 */
package com.ralvetro.data.model.creditcard

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.card.BaseCardDTO
import com.ralvetro.data.model.card.BaseCategoryCardDto
import com.ralvetro.data.model.card.BestSellerCategoryDto
import com.ralvetro.data.model.postpaid.list.PackagesType

data class CardListGroupDTO(
    var cardGroupType: String? = null,
    var packageType: PackagesType? = null,
    var headerTitle: String? = null,
    var headerKey: String? = null,
    var buttonAll: ButtonDto? = null,
    var cardList: List<BaseCardDTO>? = ArrayList(),
    var isAsyncCardGroup: Boolean? = false,
    var showAsyncCardGroup: Boolean? = true,
    var asyncCardGroupUrl: String? = null,
    var categoryInfoList: MutableList<BestSellerCategoryDto>? = null,
    var categorizedCardList: MutableList<BaseCategoryCardDto>? = null
) : Parcelable {
    companion object {
        const val BANNER_BIG_CARD = "BANNER_BIG_CARD"
        const val BANNER_BIG_CARD_VERTICAL = "BANNER_BIG_CARD_VERTICAL"
        const val BANNER_SMALL_CARD = "BANNER_SMALL_CARD"
        const val BANNER_SMALL_CARD_VERTICAL = "BANNER_SMALL_CARD_VERTICAL"
        const val PACKAGE_CARD = "PACKAGE_CARD"
        const val CURRENT_PACKAGE_CARD = "CURRENT_PACKAGE_CARD"
        const val COMPACT_PACKAGE_CARD = "COMPACT_PACKAGE_CARD"
        const val RECTANGLE_PACKAGE_CARD = "RECTANGLE_PACKAGE_CARD"
        const val SQUARE_PACKAGE_CARD = "SQUARE_PACKAGE_CARD"
        const val APPLICATION_CARD = "APPLICATION_CARD"
        const val APPLICATION_LIST_CARD = "APPLICATION_LIST_CARD"
        const val DEVICE_BIG_CARD = "DEVICE_BIG_CARD"
        const val DEVICE_SMALL_CARD = "DEVICE_SMALL_CARD"
        const val BANNER_SIMPLE_CARD = "BANNER_SIMPLE_CARD"
        const val CATEGORIZED_CARD = "CATEGORIZED_CARD"
        const val PACKAGES_TOP_BANNER = "PACKAGES_TOP_BANNER"
        const val CAMPAIGN_BIG_CARD = "CAMPAIGN_BIG_CARD"
        const val OTHER_TRANSACTION_CARD = "OTHER_TRANSACTION_CARD"
        const val BANNER_SMALL_CARD_FULL = "BANNER_SMALL_CARD_FULL"

        @JvmField
        val CREATOR: Parcelable.Creator<CardListGroupDTO> = Creator()
    }

    /**
     * Rebuilds a group from a Parcel by reading values in the same sequence writeToParcel wrote
     * them; any change to one side must be mirrored on the other.
     */
    class Creator : Parcelable.Creator<CardListGroupDTO> {
        override fun createFromParcel(source: Parcel): CardListGroupDTO {
            val cardGroupType = source.readString()
            // The enum travels as its name, so the flag 1 is followed by a string; a name that no
            // longer exists in PackagesType makes valueOf throw IllegalArgumentException.
            val packageType = if (source.readInt() == 0) null else PackagesType.valueOf(
                source.readString()!!
            )
            val headerTitle = source.readString()
            val headerKey = source.readString()
            val buttonAll =
                source.readParcelable<ButtonDto>(CardListGroupDTO::class.java.classLoader)
            // A 0 flag leaves the list null, not empty, so a null cardList survives the round trip
            // as null.
            var cardListDTOList: MutableList<BaseCardDTO>? = null
            if (source.readInt() != 0) {
                val cardListDTOListSize = source.readInt()
                cardListDTOList = ArrayList(cardListDTOListSize)
                for (i in 0 until cardListDTOListSize) {
                    // readParcelable uses the class name that writeParcelable stored to pick the
                    // concrete BaseCardDTO subtype, and elements must be non-null or the !! below
                    // throws.
                    val elem =
                        source.readParcelable<BaseCardDTO>(CardListGroupDTO::class.java.classLoader)
                    cardListDTOList.add(elem!!)
                }
            }
            // Two ints per Boolean: for example false is written as 1,0 and read back as false,
            // while null is written as a single 0 and read back as null.
            val inAsyncCardGroup = if (source.readInt() == 0) null else source.readInt() != 0
            val inShowAsyncCardGroup =
                if (source.readInt() == 0) null else source.readInt() != 0
            val asyncCardGroupUrl = source.readString()
            var infoList: MutableList<BestSellerCategoryDto>? = null
            if (source.readInt() != 0) {
                val infoListSize = source.readInt()
                infoList = ArrayList(infoListSize)
                for (i in 0 until infoListSize) {
                    // Elements were written without a class name, so they are always rebuilt
                    // through BestSellerCategoryDto's own CREATOR.
                    infoList.add(BestSellerCategoryDto.CREATOR.createFromParcel(source))
                }
            }
            var categorizedCardList: MutableList<BaseCategoryCardDto>? = null
            if (source.readInt() != 0) {
                val categorizedCardListSize = source.readInt()
                categorizedCardList = ArrayList(categorizedCardListSize)
                for (i in 0 until categorizedCardListSize) {
                    categorizedCardList.add(
                        BaseCategoryCardDto.CREATOR.createFromParcel(source)
                    )
                }
            }
            // Arguments follow the primary constructor order, which differs from nothing else here
            // only because the read order was chosen to match it.
            return CardListGroupDTO(
                cardGroupType,
                packageType,
                headerTitle,
                headerKey,
                buttonAll,
                cardListDTOList,
                inAsyncCardGroup,
                inShowAsyncCardGroup,
                asyncCardGroupUrl,
                infoList,
                categorizedCardList
            )
        }

        override fun newArray(size: Int): Array<CardListGroupDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field in the order createFromParcel reads them; inserting, removing or
     * reordering a write breaks reading of every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(cardGroupType)
            // Copying the var into a local lets the null check smart-cast it, since the property
            // could change between check and use.
            val packageTypeValueType = packageType
            if (packageTypeValueType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(packageTypeValueType.name)
            }
            writeString(headerTitle)
            writeString(headerKey)
            // writeParcelable stores the class name before the contents, and a null button is
            // written as a null marker that reads back as null.
            writeParcelable(buttonAll, flags)
            val cardListDTOValueList: List<BaseCardDTO?>? = cardList
            if (cardListDTOValueList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written before the elements so the reader knows how many to read.
                cardListDTOValueList.size.let { writeInt(it) }
                cardListDTOValueList.forEach {
                    writeParcelable(it, flags)
                }
            }
            val asyncCardGroupValue = isAsyncCardGroup
            if (asyncCardGroupValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (asyncCardGroupValue) 1 else 0)
            }
            val showAsyncCardGroupValue = showAsyncCardGroup
            if (showAsyncCardGroupValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (showAsyncCardGroupValue) 1 else 0)
            }
            writeString(asyncCardGroupUrl)
            val categoryInfoListValue = categoryInfoList
            if (categoryInfoListValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                categoryInfoListValue.size.let { writeInt(it) }
                categoryInfoListValue.forEach {
                    // writeToParcel writes only the fields, with no class name, so a subclass
                    // instance would come back as plain BestSellerCategoryDto.
                    it.writeToParcel(this, flags)
                }
            }
            val categorizedCardListValue = categorizedCardList
            if (categorizedCardListValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                categorizedCardListValue.size.let { writeInt(it) }
                categorizedCardListValue.forEach {
                    // Same element encoding as the category info list, read back through
                    // BaseCategoryCardDto.CREATOR.
                    it.writeToParcel(this, flags)
                }
            }
        }
    }
}
