/*
 * Holds one formatted sub-line of an invoice summary entry and copies it to and from an Android
 * Parcel. The private Parcel constructor is reached through CREATOR. It reads the fields in
 * exactly the order writeToParcel writes them: three strings, then a presence flag, then a count
 * and that many parcelable DTOs.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.data.model.bill.InvoiceSummaryDetailSubItemDto

data class InvoiceSummaryDetailSubItemUiModel(
    val amount: String? = null,
    var subTitle: String? = null,
    val subDesc: String? = null,
    private val subItems: List<InvoiceSummaryDetailSubItemDto>? = null
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        if (0 != source.readInt()) {
            ArrayList<InvoiceSummaryDetailSubItemDto>().apply {
                repeat(source.readInt()) {
                    add(source.readParcelable(InvoiceSummaryDetailSubItemUiModel::class.java.classLoader)!!)
                }
            }
        } else null
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(amount)
        writeString(subTitle)
        writeString(subDesc)
        if (subItems == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subItems.size)
            subItems.forEach {
                writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InvoiceSummaryDetailSubItemUiModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceSummaryDetailSubItemUiModel {
            return InvoiceSummaryDetailSubItemUiModel(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceSummaryDetailSubItemUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
