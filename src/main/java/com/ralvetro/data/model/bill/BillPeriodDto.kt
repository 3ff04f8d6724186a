/*
 * Billing period entry that Android can pass between components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order that writeToParcel writes them. Each of the
 * two nullable Long ids is written as a 0/1 presence marker followed by the value.
 */
package com.ralvetro.data.model.bill

import android.os.Parcel
import android.os.Parcelable

data class BillPeriodDto(
    var dt: String? = null,
    var invoiceId: Long?=null,
    var monthStr: String? = null,
    var yearStr: String? = null,
    var monthStrUpperCase: String? = null,
    var billingAccountId : Long?=null,
    var exactDueDate: String? = null
) : Parcelable {
    /**
     * For example, invoiceId 42 is read as the marker 1 and then 42; a null id reads only the
     * marker 0, so the next read is monthStr.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dt)
        if (invoiceId==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(invoiceId!!)
        }
        parcel.writeString(monthStr)
        parcel.writeString(yearStr)
        parcel.writeString(monthStrUpperCase)
        if (billingAccountId==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(billingAccountId!!)
        }
        parcel.writeString(exactDueDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillPeriodDto> = object : Parcelable.Creator<BillPeriodDto> {
            override fun createFromParcel(source: Parcel): BillPeriodDto = BillPeriodDto(source)
            override fun newArray(size: Int): Array<BillPeriodDto?> = arrayOfNulls(size)
        }
    }
}
