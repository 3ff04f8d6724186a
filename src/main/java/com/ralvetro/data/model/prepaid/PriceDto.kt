/*
 * Holds price and discount text that Jackson fills from the JSON properties named in the
 * annotations, and lets Android pass it between components as a Parcelable. The write and read
 * sides must agree on field order: seven strings, then the nullable boolean as a flag int followed
 * by its value.
 */
package com.ralvetro.data.model.prepaid

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class PriceDto(
    @JsonProperty("discountDescription")
    val discountDescription: String? = null,
    @JsonProperty("discountPrice")
    val discountPrice: String? = null,
    @JsonProperty("amount")
    val amount: String? = null,
    @JsonProperty("priceTime")
    val priceTime: String? = null,
    @JsonProperty("priceTimeUnit")
    val priceTimeUnit: String? = null,
    @JsonProperty("priceUnit")
    val priceUnit: String? = null,
    @JsonProperty("remainingDescription")
    val remainingDescription: String? = null,
    @JsonProperty("gradualPriceApplied")
    val gradualPriceApplied: Boolean? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A presence flag precedes the boolean value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountDescription)
        parcel.writeString(discountPrice)
        parcel.writeString(amount)
        parcel.writeString(priceTime)
        parcel.writeString(priceTimeUnit)
        parcel.writeString(priceUnit)
        parcel.writeString(remainingDescription)
        // Null is written as a single 0 with no value int, so the reader stops after the flag;
        // true becomes 1,1 and false becomes 1,0.
        if (gradualPriceApplied == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (gradualPriceApplied) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PriceDto> {
        override fun createFromParcel(parcel: Parcel): PriceDto {
            return PriceDto(parcel)
        }

        override fun newArray(size: Int): Array<PriceDto?> {
            return arrayOfNulls(size)
        }
    }
}
