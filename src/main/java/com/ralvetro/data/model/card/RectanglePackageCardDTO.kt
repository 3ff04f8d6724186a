/*
 * Carries the display data for one rectangular package card and flattens it into an Android Parcel
 * and back. writeToParcel and the private Parcel constructor must visit the fields in the same
 * order. Each nullable object, list, Boolean and Int is preceded by an Int flag, 0 for null and 1
 * for present, while strings are written directly.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.data.model.packagetariff.PackageBadgeDto

data class RectanglePackageCardDTO(
    var title: String? = null,
    var priceDetails: PriceDetail? = null,
    var buttonUrl: String? = null,
    var mainBenefitList: List<MainBenefit>? = arrayListOf(),
    var cpcmOfferId: String? = null,
    var specialCardDetails: SpecialPackageCardDetails? = null,
    var badgeDto: PackageBadgeDto? = null,
    var iconUrl: String? = null,
    var isStarFilled: Boolean? = null,
    var dscsPackageId: Int? = null,
    var dscsTransactionId: String? = null
) : BaseCardDTO(CARD_TYPE), Parcelable {

    /**
     * Reads in writeToParcel's order; a flag of 0 yields null and skips the payload, so any order
     * mismatch shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { PriceDetail.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // A list [a, b] arrives as flag 1, count 2, then two benefit records; a list written
            // as null stays null rather than becoming the empty default.
            ArrayList<MainBenefit>().apply {
                repeat(parcel.readInt()) {
                    add(MainBenefit.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { SpecialPackageCardDetails.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { PackageBadgeDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()
    )

    /**
     * Writes no card type; a rebuilt instance gets CARD_TYPE through its superclass call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The flag lets the reader skip PriceDetail's CREATOR when the field was null.
        priceDetails.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(buttonUrl)
        mainBenefitList.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { b ->
                    b.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(cpcmOfferId)
        specialCardDetails.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        badgeDto.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(iconUrl)
        // A Boolean takes flag 1 then 1 or 0, while null writes a single 0, so true, false and
        // null stay distinct.
        isStarFilled.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // Same flag scheme, so a package id of 0 is kept apart from a missing id.
        dscsPackageId.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(dscsTransactionId)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RectanglePackageCardDTO> {
            override fun createFromParcel(parcel: Parcel): RectanglePackageCardDTO {
                return RectanglePackageCardDTO(parcel)
            }

            override fun newArray(size: Int): Array<RectanglePackageCardDTO?> {
                return arrayOfNulls(size)
            }
        }
        const val CARD_TYPE = "RectanglePackageCardDTO"
    }
}
