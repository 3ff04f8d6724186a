/*
 * Carries a whole invoice summary, with its date, total, analyse-button switch and detail entries,
 * and round-trips it through an Android Parcel. The layout is a flag plus a long for the date, the
 * total string, the boolean as an int, then a flag, a count and each detail entry written inline.
 * Because of this, writeToParcel and createFromParcel must change together.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase

import android.os.Parcel
import android.os.Parcelable

data class InvoiceSummaryUiModel(
    private val invoiceDate: Long? = null,
    private val totalAmount: String? = null,
    val showAnalyseButton: Boolean = false,
    val invoiceSummaryDetails: List<InvoiceSummaryDetailUiModel>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Parcel has no nullable long, so a leading 0 marks a missing date. With a date of 42 the
        // stream holds 1 and then the long 42.
        if (invoiceDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(invoiceDate)
        }
        writeString(totalAmount)
        // Booleans travel as 1 or 0, and createFromParcel treats any non-zero int as true.
        writeInt(if (showAnalyseButton) 1 else 0)
        if (invoiceSummaryDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(invoiceSummaryDetails.size)
            invoiceSummaryDetails.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<InvoiceSummaryUiModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceSummaryUiModel =
            with(parcel) {
                InvoiceSummaryUiModel(
                    if (0 != readInt()) readLong() else null,
                    readString(),
                    0 != readInt(),
                    if (0 != readInt()) {
                        ArrayList<InvoiceSummaryDetailUiModel>().apply {
                            repeat(readInt()) {
                                this.add(
                                    InvoiceSummaryDetailUiModel.createFromParcel(
                                        this@with
                                    )
                                )
                            }
                        }
                    } else null
                )
            }

        override fun newArray(size: Int): Array<InvoiceSummaryUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
