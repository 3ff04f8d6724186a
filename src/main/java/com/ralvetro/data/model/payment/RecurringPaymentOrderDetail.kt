/*
 * Holds one card's recurring-payment order fields and moves them across Android Parcels.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor reads them back
 * in that same sequence. Any field that is added, removed or reordered must change in both places
 * together. Nullable Boolean and Int fields are written as a 0/1 presence flag, followed by the
 * value only when it is present. Strings go straight through writeString.
 */
package com.ralvetro.data.model.payment

import android.os.Parcel
import android.os.Parcelable

data class RecurringPaymentOrderDetail(
        var creditCardNumber : String? = null,
        var brand : String? = null,
        var msisdn : String? = null,
        var orderId : Int = 0,
        var productId : String? = null,
        var cardStatus : Boolean? = true,
        var offerId : String? = null,
        var createDate : String? = null,
        var walletId : Int? = null
) : Parcelable {


    // Rebuild from a Parcel, reading fields in the order writeToParcel writes them
    constructor(parcel: Parcel) : this(
            creditCardNumber = parcel.readString(),
            brand = parcel.readString(),
            msisdn = parcel.readString(),
            orderId = parcel.readInt(),
            productId = parcel.readString(),
            cardStatus = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            offerId = parcel.readString(),
            createDate = parcel.readString(),
            walletId = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Describe the kinds of special objects contained in this Parcelable's marshaled representation
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    // Flatten this object in to a Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creditCardNumber)
        parcel.writeString(brand)
        parcel.writeString(msisdn)
        // orderId is a non-null Int, so it gets no presence flag and is always exactly one int.
        parcel.writeInt(orderId)
        parcel.writeString(productId)
        // A lone 0 marks null and nothing follows it; otherwise 1 is followed by the value. So
        // true writes 1,1, false writes 1,0, and null writes just 0, which reads back as null
        // rather than the default true.
        if (cardStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cardStatus!!) 1 else 0)
        }
        parcel.writeString(offerId)
        parcel.writeString(createDate)
        if (walletId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, walletId 42 is written as 1 then 42, and the reader checks the flag
            // before reading the second int.
            parcel.writeInt(walletId!!)
        }
    }

    /**
     * Android finds this creator through the CREATOR name and uses it to rebuild single instances
     * and arrays.
     */
    companion object CREATOR : Parcelable.Creator<RecurringPaymentOrderDetail> {
        override fun createFromParcel(parcel: Parcel): RecurringPaymentOrderDetail {
            return RecurringPaymentOrderDetail(parcel)
        }

        override fun newArray(size: Int): Array<RecurringPaymentOrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
