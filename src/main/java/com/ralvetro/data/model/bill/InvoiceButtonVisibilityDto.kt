/*
 * Carries three button-visibility flags and makes them Parcelable by hand. writeToParcel stores
 * each Boolean as an Int, 1 or 0, and CREATOR rebuilds the object by reading those Ints back into
 * the constructor.
 */
package com.ralvetro.data.model.bill

import android.os.Parcel
import android.os.Parcelable

data class InvoiceButtonVisibilityDto(
    var downloadPdf: Boolean = false,
    var viewDocument: Boolean = false,
    var eInvoice: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (downloadPdf) 1 else 0)
        parcel.writeInt(if (viewDocument) 1 else 0)
        parcel.writeInt(if (eInvoice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceButtonVisibilityDto> {
        override fun createFromParcel(parcel: Parcel): InvoiceButtonVisibilityDto {
            // The reads must follow the write order: downloadPdf, viewDocument, then eInvoice. Any
            // nonzero Int counts as true.
            return InvoiceButtonVisibilityDto(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InvoiceButtonVisibilityDto?> {
            return arrayOfNulls(size)
        }
    }
}
