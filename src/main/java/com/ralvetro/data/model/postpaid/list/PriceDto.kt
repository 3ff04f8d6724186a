/*
 * Holds a price's display texts and numeric values, all nullable, and flattens them into an
 * Android Parcel and back. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them in that same order, so a change on one side must be made on
 * the other. Nullable strings go straight through writeString and readString. Each nullable Double
 * or Boolean is written after an int flag: 0 means null, and 1 means a value follows.
 */
package com.ralvetro.data.model.postpaid.list

import android.os.Parcel
import android.os.Parcelable

data class PriceDto(
    val amount: String? = null,
    val priceUnit: String? = null,
    val priceTimeUnit: String? = null,
    val discountDescription: String? = null,
    val priceTime: String? = null,
    val discountPrice: String? = null,
    val discountPriceDouble: Double? = null,
    val remainingDescription: String? = null,
    val priceFreeFormatDescription: String? = null,
    val priceFreeFormatDescriptionForPromCode: String? = null,
    val strikeThroughFormatDescriptionForPromCode: String? = null,
    val amountDouble: Double? = null,
    val gradualPriceApplied: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceDto> = Creator()
    }

    class Creator : Parcelable.Creator<PriceDto> {
        override fun createFromParcel(parcel: Parcel): PriceDto {
            // Reads must follow writeToParcel step for step, because reading one value out of
            // order misaligns every field after it.
            return PriceDto(
                amount = parcel.readString(),
                priceUnit = parcel.readString(),
                priceTimeUnit = parcel.readString(),
                discountDescription = parcel.readString(),
                priceTime = parcel.readString(),
                discountPrice = parcel.readString(),
                discountPriceDouble = if (parcel.readInt() == 0) null else parcel.readDouble(),
                remainingDescription = parcel.readString(),
                priceFreeFormatDescription = parcel.readString(),
                priceFreeFormatDescriptionForPromCode = parcel.readString(),
                strikeThroughFormatDescriptionForPromCode = parcel.readString(),
                amountDouble = if (parcel.readInt() == 0) null else parcel.readDouble(),
                gradualPriceApplied = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PriceDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(priceUnit)
        parcel.writeString(priceTimeUnit)
        parcel.writeString(discountDescription)
        parcel.writeString(priceTime)
        parcel.writeString(discountPrice)
        // With a flag of 1 the Double follows; a flag of 0 alone marks null, so nothing else is
        // written for that field.
        if (discountPriceDouble == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountPriceDouble)
        }
        parcel.writeString(remainingDescription)
        parcel.writeString(priceFreeFormatDescription)
        parcel.writeString(priceFreeFormatDescriptionForPromCode)
        parcel.writeString(strikeThroughFormatDescriptionForPromCode)
        if (amountDouble == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountDouble)
        }
        // The Boolean takes two ints: the presence flag, then 1 for true or 0 for false.
        // createFromParcel treats any nonzero second int as true.
        if (gradualPriceApplied == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (gradualPriceApplied) 1 else 0)
        }
    }
}
