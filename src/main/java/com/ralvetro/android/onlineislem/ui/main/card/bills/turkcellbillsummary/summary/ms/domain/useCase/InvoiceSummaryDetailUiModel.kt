/*
 * Represents one invoice summary entry, with its title, amount, two optional buttons and nested
 * sub-lines, and copies it through an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must stay in step: five strings, two parcelables, then a flag, a count and the sub-lines.
 * Sub-lines are written and read inline through their own methods rather than writeParcelable, so
 * no class name comes before them in the stream.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.core.model.ButtonDto

data class InvoiceSummaryDetailUiModel(
    private val cpcmOfferId: String? = null,
    private val level1Id: String? = null,
    private val level2Id: String? = null,
    val amount: String? = null,
    val mainTitle: String? = null,
    val serviceButton: ButtonDto? = null,
    val paycellButton: ButtonDto? = null,
    val subItems: List<InvoiceSummaryDetailSubItemUiModel>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(cpcmOfferId)
        writeString(level1Id)
        writeString(level2Id)
        writeString(amount)
        writeString(mainTitle)
        // writeParcelable records the class name before the object, and a null button reads back
        // as null in createFromParcel.
        writeParcelable(serviceButton, flags)
        writeParcelable(paycellButton, flags)
        if (subItems == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subItems.size)
            subItems.forEach {
                // Writing inline works only because the reader at the matching spot calls
                // InvoiceSummaryDetailSubItemUiModel.createFromParcel on the same parcel.
                // Switching one side to writeParcelable would shift every later read.
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<InvoiceSummaryDetailUiModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceSummaryDetailUiModel = with(parcel) {
            InvoiceSummaryDetailUiModel(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readParcelable(InvoiceSummaryDetailUiModel::class.java.classLoader),
                readParcelable(InvoiceSummaryDetailUiModel::class.java.classLoader),
                if (0 != readInt()) {
                    ArrayList<InvoiceSummaryDetailSubItemUiModel>().apply {
                        repeat(readInt()) {
                            this.add(
                                InvoiceSummaryDetailSubItemUiModel.createFromParcel(
                                    this@with
                                )
                            )
                        }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<InvoiceSummaryDetailUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
