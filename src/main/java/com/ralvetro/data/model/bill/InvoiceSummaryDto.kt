/*
 * Moves an invoice's date, total and detail list through an Android Parcel. The constructor must
 * read fields in exactly the order writeToParcel writes them. Each nullable field is preceded by
 * an int flag, 0 for null and 1 for present, and the list also writes its size before its
 * elements.
 */
package com.ralvetro.data.model.bill

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class InvoiceSummaryDto(
        val invoiceDate : Long? = null,
        val totalAmount : Double? = null,
        val invoiceSummaryDetails: List<InvoiceSummaryDetailDto>? = null
): Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else ArrayList<InvoiceSummaryDetailDto>().apply {
            // The size read here was written right after the list's presence flag, so two details
            // read as flag 1, size 2, then two element blocks.
            val size = parcel.readInt()
            for (i in 0 until size)
                add(parcelableCreator<InvoiceSummaryDetailDto>().createFromParcel(parcel))
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (invoiceDate == null) parcel.writeInt(0)
        else { parcel.writeInt(1); invoiceDate?.let { parcel.writeLong(it) } }
        if (totalAmount == null) parcel.writeInt(0)
        else { parcel.writeInt(1); totalAmount?.let { parcel.writeDouble(it) } }
        if (invoiceSummaryDetails == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(invoiceSummaryDetails.size)
            invoiceSummaryDetails.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find the creator when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceSummaryDto> {
        override fun createFromParcel(parcel: Parcel): InvoiceSummaryDto {
            return InvoiceSummaryDto(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceSummaryDto?> {
            return arrayOfNulls(size)
        }
    }

}
