/*
 * Packs an invoice and its paid status into an Android Parcel as one object, and rebuilds it from
 * one.
 */
package com.ralvetro.data.model.bill

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.enums.BillPaidStatus

data class InvoiceWrapperDto(var invoice: InvoiceDto, var paidStatus: BillPaidStatus) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        invoice.writeToParcel(parcel, flags)
        // Written after the invoice's own fields, as the enum name, so createFromParcel must read
        // in that same order.
        parcel.writeString(paidStatus.name)
    }

    class Creator : Parcelable.Creator<InvoiceWrapperDto> {
        override fun createFromParcel(parcel: Parcel): InvoiceWrapperDto {

            // valueOf throws if the name matches no BillPaidStatus constant.
            return InvoiceWrapperDto(
                InvoiceDto.CREATOR.createFromParcel(parcel), BillPaidStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<InvoiceWrapperDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceWrapperDto> = Creator()
    }
}
