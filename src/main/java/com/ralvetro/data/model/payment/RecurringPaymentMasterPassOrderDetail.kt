/*
 * Carries the details of a recurring payment order and implements Parcelable by hand.
 * writeToParcel emits ten values in declaration order, and the Parcel constructor, called from
 * CREATOR, reads them back in exactly that order. The eight String fields may be null, while
 * packageId and companyId are plain Ints that default to 0.
 */
package com.ralvetro.data.model.payment

import android.os.Parcel
import android.os.Parcelable

data class RecurringPaymentMasterPassOrderDetail(
    var recurringType: String? = null,
    var msisdn: String? = null,
    var packageId: Int = 0,
    var companyId: Int = 0,
    var productId: String? = null,
    var endDate: String? = null,
    var createDate: String? = null,
    var maskedAccountNo: String? = null,
    var cardName: String? = null,
    var binNumber: String? = null
) : Parcelable {
    /**
     * Reads must mirror writeToParcel. Reordering or adding a field on only one side shifts every
     * later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recurringType)
        parcel.writeString(msisdn)
        // These Ints need no presence flag because both fields are non-null.
        parcel.writeInt(packageId)
        parcel.writeInt(companyId)
        parcel.writeString(productId)
        parcel.writeString(endDate)
        parcel.writeString(createDate)
        parcel.writeString(maskedAccountNo)
        parcel.writeString(cardName)
        parcel.writeString(binNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecurringPaymentMasterPassOrderDetail> {
        override fun createFromParcel(parcel: Parcel): RecurringPaymentMasterPassOrderDetail {
            return RecurringPaymentMasterPassOrderDetail(parcel)
        }

        override fun newArray(size: Int): Array<RecurringPaymentMasterPassOrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
