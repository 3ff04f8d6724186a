/*
 * Defines the invoice record passed between Android components through a hand-written Parcel
 * layout, and maps it to InvoiceUiModel for display. writeToParcel and CREATOR.createFromParcel
 * share one positional field order. Extension members on InvoiceUiModel then decide whether an
 * invoice is billed, by comparing invoiceId with InvoiceIdType texts. They use paidStatus to
 * choose which date the card shows.
 */
package com.ralvetro.data.model.bill

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.util.FormatUtil
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.model.enums.BillPaidStatus

data class InvoiceDto(
    var invoiceId: String? = null,
    var customerId: Long? = null,
    var controlId: Long? = null,
    var invoiceAmount: Double? = null,
    var invoiceDueDate: Long? = null,
    var invoiceDate: Long? = null,
    var msisdn: String? = null,
    var reRateFlag: String? = null,
    var period: String?=null,
    var btfId: Long? = null,
    var paidStatus: BillPaidStatus? = null
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them by position.
     * Adding, removing or reordering a field here needs the same change there, or every later
     * value is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceId)
        // writeLong cannot carry null, so a 1 marker precedes a present value and a lone 0 stands
        // for null. Strings skip the marker because writeString accepts null.
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customerId!!)
        }
        if (controlId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(controlId!!)
        }

        if (invoiceAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(invoiceAmount!!)
        }

        if (invoiceDueDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(invoiceDueDate!!)
        }

        if (invoiceDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(invoiceDate!!)
        }

        parcel.writeString(msisdn)
        parcel.writeString(reRateFlag)
        parcel.writeString(period)

        if (btfId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(btfId!!)
        }

        if (paidStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            // The status is stored by enum name and restored with valueOf. The name read back must
            // match a BillPaidStatus constant, or reading throws IllegalArgumentException.
            parcel.writeString(paidStatus!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceDto> {
        override fun createFromParcel(parcel: Parcel): InvoiceDto {
            // Each nullable non-string value is preceded by a presence flag (0 = null)
            return InvoiceDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else BillPaidStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<InvoiceDto?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * The two positional nulls fill constructor slots with no matching value, and invoiceAmount goes
 * in twice: once formatted for display and once raw as remainingBillPayment.
 */
fun InvoiceDto.toInvoiceUiModel() = InvoiceUiModel(
    invoiceId = this.invoiceId,
    null,
    invoiceDate = this.invoiceDate,
    invoiceDueDate = this.invoiceDueDate,
    invoiceAmount = with(FormatUtil) { this@toInvoiceUiModel.invoiceAmount.formatAmount() },
    period = this.period,
    paidStatus = this.paidStatus,
    null,
    remainingBillPayment = this.invoiceAmount,
    customerId = this.customerId,
    accountPeriod = this.period
)

/**
 * Joins monthStr and yearStr with a single space.
 */
val InvoiceUiModel.spinnerTitle: String
    get() = "$monthStr $yearStr"

fun InvoiceUiModel.isBilled() = !isUnbilled()

/**
 * Only invoiceId decides this: it must equal the text of InvoiceIdType.BILLING or CURRENT.
 * paidStatus plays no part, so any other id makes isBilled true.
 */
fun InvoiceUiModel.isUnbilled(): Boolean {
    return (invoiceId == InvoiceIdType.BILLING.text || invoiceId == InvoiceIdType.CURRENT.text)
}

/**
 * True for the BILLING id only while the status is UNDEFINED, or for a BILLING status with any id.
 * For example, a BILLING id with UNPAID status gives false, while a CURRENT id with BILLING status
 * gives true.
 */
fun InvoiceUiModel.isBilling(): Boolean {
    return (invoiceId == InvoiceIdType.BILLING.text && paidStatus == BillPaidStatus.UNDEFINED) || paidStatus == BillPaidStatus.BILLING
}

/**
 * The branches are checked in order, so the status wins over the id. An UNPAID invoice with the
 * CURRENT id shows its due date, not invoiceDate. A null chosen date, or a case no branch matches,
 * returns an empty string.
 */
val InvoiceUiModel.getCardBoldText: String
    get() {
        return when {
            paidStatus == BillPaidStatus.PAID -> invoiceDate?.let { with(TDateUtil) { it.formatDateToStr() } } ?: return ""
            paidStatus == BillPaidStatus.UNPAID || paidStatus == BillPaidStatus.OVERDUE || paidStatus == BillPaidStatus.LEGAL_ACTION -> {
                invoiceDueDate?.let { with(TDateUtil) { it.formatDateToStr() } } ?: return ""
            }
            invoiceId == InvoiceIdType.BILLING.text || invoiceId == InvoiceIdType.CURRENT.text
                    || paidStatus == BillPaidStatus.BILLING -> {
                invoiceDate?.let { with(TDateUtil) { it.formatDateToStr() } } ?: return ""
            }
            else -> return ""
        }
    }

/**
 * Unbilled invoices yield null rather than the BILLING or CURRENT marker text. All others return
 * their invoiceId.
 */
fun InvoiceUiModel.getInvoiceIdForItemisedReq(): String? = if (isUnbilled()) null else invoiceId
