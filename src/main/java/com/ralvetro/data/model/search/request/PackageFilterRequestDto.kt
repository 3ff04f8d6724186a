/*
 * Carries package search filter criteria and converts them to and from an Android Parcel so they
 * can pass between components. writeToParcel writes the fields in a fixed order, and Creator reads
 * them back in that same order, so the two must always change together. The nullable price range
 * and the nullable flag are each preceded by a 0/1 presence int.
 */
package com.ralvetro.data.model.search.request

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.card.PriceRange

data class PackageFilterRequestDto(var keyword: String? = null,
                                   var packageCategory: List<String>? = null,
                                   var packageGroup: List<String>? = null,
                                   var dataBenefit: List<String>? = null,
                                   var voiceBenefit: List<String>? = null,
                                   var cashPriceRange: PriceRange? = null,
                                   var suitableOffers: Boolean? = false) : BaseRequestDto(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeStringList(packageCategory)
        parcel.writeStringList(packageGroup)
        parcel.writeStringList(dataBenefit)
        parcel.writeStringList(voiceBenefit)
        // A 0 marker stands for null. A 1 marker means the range's own fields follow, and
        // createFromParcel reads them back through PriceRange.CREATOR.
        if (cashPriceRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashPriceRange!!.writeToParcel(parcel, flags)
        }
        // suitableOffers takes up to two ints, presence then value. For example, false writes 1,0,
        // true writes 1,1 and null writes only 0.
        if (suitableOffers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (suitableOffers!!) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<PackageFilterRequestDto> {
        /**
         * The reads mirror writeToParcel step by step. createStringArrayList returns null for a
         * list that was written as null.
         */
        override fun createFromParcel(parcel: Parcel) =
                PackageFilterRequestDto(parcel.readString(),
                        parcel.createStringArrayList(),
                        parcel.createStringArrayList(),
                        parcel.createStringArrayList(),
                        parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) null else PriceRange.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        override fun newArray(size: Int): Array<PackageFilterRequestDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageFilterRequestDto> = Creator()
    }
}
