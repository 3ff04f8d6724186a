/*
 * Holds display strings for a price, its discount and its border colours, and moves them across
 * Android Parcels. writeToParcel writes every field in declaration order, each as a string except
 * the colour list, which is written as a string list. createFromParcel reads them back in exactly
 * that order, so the write and read sequences must change together.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

data class PriceDetail(
    var price: String? = null,
    var period: String? = null,
    var unitValue: String? = null,
    var borderColor: String? = null,
    var borderColorList: List<String>? = arrayListOf(),
    var discountAmount: String? = null,
    var discountPeriod: String? = null,
    var discountText: String? = null,
    var discountedPrice: String? = null,
    val priceUnit: String? = null,
    val priceTime: String? = null,
    val priceTimeUnit: String? = null,
    val amountDouble: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(price)
        dest.writeString(period)
        dest.writeString(unitValue)
        dest.writeString(borderColor)
        // A null list is written so that createStringArrayList returns null, while an empty list
        // comes back empty, so both states survive the round trip.
        dest.writeStringList(borderColorList)
        dest.writeString(discountAmount)
        dest.writeString(discountPeriod)
        dest.writeString(discountText)
        dest.writeString(discountedPrice)
        dest.writeString(priceUnit)
        dest.writeString(priceTime)
        dest.writeString(priceTimeUnit)
        dest.writeString(amountDouble)
    }

    companion object CREATOR : Parcelable.Creator<PriceDetail> {
        override fun createFromParcel(parcel: Parcel): PriceDetail {
            // The named arguments only label the reads; they still run top to bottom, which is
            // what matches the write order. A new field needs its write and its read at the same
            // position.
            return PriceDetail(
                price = parcel.readString(),
                period = parcel.readString(),
                unitValue = parcel.readString(),
                borderColor = parcel.readString(),
                borderColorList = parcel.createStringArrayList(),
                discountAmount = parcel.readString(),
                discountPeriod = parcel.readString(),
                discountText = parcel.readString(),
                discountedPrice = parcel.readString(),
                priceUnit = parcel.readString(),
                priceTime = parcel.readString(),
                priceTimeUnit = parcel.readString(),
                amountDouble = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
