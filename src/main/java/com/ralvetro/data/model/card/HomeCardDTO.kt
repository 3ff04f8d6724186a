/*
 * Carries a home-screen card's settings between Android components by writing them to a Parcel by
 * hand and reading them back. writeToParcel writes the fields in constructor order, and the
 * private Parcel constructor reads them in exactly that order, so the two must always change
 * together. The enum, both lists and cardContent are preceded by a 0/1 presence flag. Strings and
 * detailButton rely on Parcel's own null handling. CREATOR hands the reading constructor to the
 * framework.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.support.FAQItemDto
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is written and read, deprecated ones included, so adding one needs a matching
 * step at the same position in both writeToParcel and the Parcel constructor.
 */
data class HomeCardDTO(var layoutType: NativeCardType? = null,
                       var cardList: List<BaseCardDTO>? = null,
                       var title: String? = null,
                       var dataSourceUrl: String? = null,
                       var detailButton: ButtonDto? = null,
                       var autoLoad: Boolean = false,
                       var cardId: String? = null,
                       var titleLabelFontColorHex: String? = null,
                       var relaodTitleColorHex: String? = null,
                       var backgroundColorHexMin: String? = null,
                       var backgroundColorHexMax: String? = null,
                       var showAllTitleColorHex: String? = null,
                       var cardContent: CardData? = null,
                       @Deprecated("") var iconUrl: String? = null,
                       @Deprecated("") var height: Int = 0,
                       @Deprecated("") var backgroundImageUrl: String? = null,
                       @Deprecated("") var seperatorColorHex: String? = null,
                       @Deprecated("") var showAllTitle: String? = null,
                       @Deprecated("") var showAllUrl: String? = null,
                       @Deprecated("") var descriptionText: String? = null,
                       @Deprecated("") var faqList: List<FAQItemDto>? = null,
                       @Deprecated("") var isReportingAvailable: Boolean = false,
                       @Deprecated("") var genericButtonUrl: String? = null,
                       @Deprecated("") var genericButtonText: String? = null,
                       @Deprecated("") var genericBodyDescription: String? = null,
                       @Deprecated("") var genericBodyTitle: String? = null,
                       @Deprecated("") var genericSecondButtonUrl: String? = null,
                       @Deprecated("") var genericSecondButtonText: String? = null,
                       @Deprecated("") var analyticTitle: String? = null
) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    private constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else NativeCardType.valueOf(source.readString()!!),
            if (source.readInt() == 0) null else List(source.readInt()) { source.readParcelable<BaseCardDTO>(HomeCardDTO::class.java.classLoader) } as List<BaseCardDTO>,
            source.readString(),
            source.readString(),
            source.readParcelable(HomeCardDTO::class.java.classLoader),
            0 != source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else CardData.CREATOR.createFromParcel(source),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else List(source.readInt()) { parcelableCreator<FAQItemDto>().createFromParcel(source) },
            0 != source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The enum travels as its name and is rebuilt with valueOf, which throws on a name that
        // matches no constant.
        if (layoutType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            writeString(layoutType?.name)
        }
        if (cardList == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The null case is handled above, so this block always runs here. The size goes first
            // so the reader knows how many elements follow.
            cardList?.let { list ->
                writeInt(list.size)
                // writeParcelable also records each element's class, which is why the reader
                // passes a class loader.
                list.forEach { writeParcelable(it, flags) }
            }
        }
        writeString(title)
        writeString(dataSourceUrl)
        writeParcelable(detailButton, flags)
        // Booleans are written as 1 or 0 and read back as 0 != value.
        writeInt((if (autoLoad) 1 else 0))
        writeString(cardId)
        writeString(titleLabelFontColorHex)
        writeString(relaodTitleColorHex)
        writeString(backgroundColorHexMin)
        writeString(backgroundColorHexMax)
        writeString(showAllTitleColorHex)
        // CardData is written inline without its class name, so the reader calls CardData.CREATOR
        // directly. The flag stands in for null, which this inline form cannot encode.
        if (cardContent == null) writeInt(0)
        else {
            writeInt(1)
            cardContent?.writeToParcel(this, flags)
        }
        writeString(iconUrl)
        writeInt(height)
        writeString(backgroundImageUrl)
        writeString(seperatorColorHex)
        writeString(showAllTitle)
        writeString(showAllUrl)
        writeString(descriptionText)
        if (faqList == null) writeInt(0)
        else {
            writeInt(1)
            faqList?.let { list ->
                writeInt(list.size)
                // FAQ items are also written inline, and the reader rebuilds them through
                // parcelableCreator in the same count-driven loop.
                list.forEach { it.writeToParcel(this, flags) }
            }
        }
        writeInt((if (isReportingAvailable) 1 else 0))
        writeString(genericButtonUrl)
        writeString(genericButtonText)
        writeString(genericBodyDescription)
        writeString(genericBodyTitle)
        writeString(genericSecondButtonUrl)
        writeString(genericSecondButtonText)
        writeString(analyticTitle)
        // The with block returns its last expression, and writeToParcel must return Unit.
        Unit
    }

    class Creator : Parcelable.Creator<HomeCardDTO> {
        /**
         * Delegates to the private constructor, which consumes the parcel in write order.
         */
        override fun createFromParcel(source: Parcel): HomeCardDTO = HomeCardDTO(source)
        override fun newArray(size: Int): Array<HomeCardDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeCardDTO> = Creator()
    }
}
