/*
 * Holds the display and payment data of one invoice and lets Android pass it between components by
 * flattening it into a Parcel. The secondary constructor reads values in exactly the order
 * writeToParcel writes them, so the two must change together. Nullable numbers and the enum are
 * preceded by an int flag (1 present, 0 absent). Booleans travel as ints.
 */
package com.ralvetro.data.model.bill

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.enums.BillPaidStatus

data class InvoiceUiModel(
    var invoiceId: String? = null,
    var title: String? = null,
    var invoiceDate: Long? = null,
    var invoiceDueDate: Long? = null,
    var invoiceAmount: String? = null,
    var period: String? = null,
    var paidStatus: BillPaidStatus? = null,
    var dashboardText: String? = null,
    var isBillingInvoice: Boolean = false,
    var showPayNowButton: Boolean = false,
    var preStatementText: String? = null,
    var monthStr: String = "",
    var yearStr: String = "",
    var showUnpaidIcon: Boolean = false,
    var remainingBillPayment: Double? = null,
    var customerId: Long? = null,
    var accountPeriod: String? = null,
    var dt: String? = null,
    var billingAccountId: Long? = null,
    var exactDueDate: String? = null
) : Parcelable {

    /**
     * Reads are positional, so adding or reordering a field here without the same change in
     * writeToParcel shifts every later value. monthStr and yearStr use !! because they are
     * non-nullable and are written as real strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) BillPaidStatus.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceId)
        parcel.writeString(title)
        // For example, a null invoiceDate writes only 0, so the reader sees 0 and skips readLong.
        // A value of 1700 writes 1 and then 1700.
        if (invoiceDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(invoiceDate!!)
        }
        if (invoiceDueDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(invoiceDueDate!!)
        }
        parcel.writeString(invoiceAmount)
        parcel.writeString(period)
        if (paidStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is written by its name and rebuilt with valueOf, which throws if no
            // constant has that name.
            parcel.writeString(paidStatus!!.name)
        }
        parcel.writeString(dashboardText)
        // Written as 1 or 0, and read back as true for any non-zero int.
        parcel.writeInt(if (isBillingInvoice) 1 else 0)
        parcel.writeInt(if (showPayNowButton) 1 else 0)
        parcel.writeString(preStatementText)
        parcel.writeString(monthStr)
        parcel.writeString(yearStr)
        parcel.writeInt(if (showUnpaidIcon) 1 else 0)
        if (remainingBillPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(remainingBillPayment!!)
        }
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customerId!!)
        }
        parcel.writeString(accountPeriod)
        parcel.writeString(dt)
        if (billingAccountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(billingAccountId!!)
        }
        parcel.writeString(exactDueDate)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Parcelable mechanism looks up a static field of
     * that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceUiModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceUiModel {
            return InvoiceUiModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<InvoiceUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
