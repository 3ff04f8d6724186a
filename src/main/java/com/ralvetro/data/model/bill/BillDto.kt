/*
 * Defines a mutable bill record that Android can pass between components as a Parcelable. The
 * private Parcel constructor and writeToParcel are a matched pair: writeToParcel writes the fields
 * in declaration order, and the constructor reads them back in that same order, so the two must
 * always change together. Nullable numbers, the detail list and both enums are preceded by an int
 * flag, 1 for present and 0 for null. The CREATOR companion is the entry point the platform uses
 * to rebuild instances from a Parcel.
 */
package com.ralvetro.data.model.bill

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.enums.BillPaidStatus
import com.ralvetro.data.model.enums.BillStatus
import java.util.Date

/**
 * All properties have defaults, so partial construction works; isDetailNeeded is the only flag
 * that defaults to true.
 */
data class BillDto(
    var accountPeriod: String? = null,
    var title: String? = null,
    var dueDate: String? = null,
    var remainingBillPayment: Double? = null,
    var invoiceDetails: List<BillDetailDto>? = null,
    var isUnbilled: Boolean = false,
    var invoiceId: Long? = null,
    var invoiceDate: Date? = null,
    var invoiceDateStr: String? = null,
    var invoiceStartDate: Date? = null,
    var invoiceStartDateStr: String? = null,
    var invoiceDateFormatted: String? = null,
    var paidStatus: BillPaidStatus? = null,
    var isShowDisputeBillButton: Boolean = false,
    var disputeBillButtonUrl: String? = null,
    var totalAmount: String? = null,
    var showPdfUrl: Boolean = false,
    var warningText: String? = null,
    var invoiceSettingUrl: String? = null,
    var oldAmount: String? = null,
    var amountLabel: String? = null,
    var totalAmountLabel: String? = null,
    var disputeButton: ButtonDto? = null,
    var disputeButtonDescription: String? = null,
    var deepLinkUrl: String? = null,
    var dashboardText: String? = null,
    var summaryPageText: String? = null,
    var isBillingInvoice: Boolean = false,
    var showUnbilledMark: Boolean = false,
    var billStatus: BillStatus? = null,
    var isDetailNeeded: Boolean = true
) : Parcelable {
    /**
     * Each read must match the type and position of the write in writeToParcel; one mismatch
     * shifts every later field and corrupts or crashes the read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else ArrayList<BillDetailDto>().apply {
            // Read only after the presence flag was 1; a flag of 0 yields a null list rather than
            // an empty one.
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Items are read inline with no class name, mirroring the direct writeToParcel
                // call on each item.
                add(BillDetailDto.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BillPaidStatus.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(BillDto::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else BillStatus.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    /**
     * A null remainingBillPayment writes only 0, while 12.5 writes 1 and then 12.5; the reader
     * checks that leading int before it reads the double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountPeriod)
        parcel.writeString(title)
        parcel.writeString(dueDate)
        if (remainingBillPayment != null) {
            parcel.writeInt(1)
            parcel.writeDouble(remainingBillPayment!!)
        } else {
            parcel.writeInt(0)
        }
        // The list is written as flag, count, then each item, so [a, b] becomes 1, 2, a, b and an
        // empty list becomes 1, 0.
        if (invoiceDetails != null) {
            parcel.writeInt(1)
            parcel.writeInt(invoiceDetails!!.size)
            invoiceDetails!!.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isUnbilled) 1 else 0)
        if (invoiceId != null) {
            parcel.writeInt(1)
            parcel.writeLong(invoiceId!!)
        } else {
            parcel.writeInt(0)
        }
        // Dates go through Java serialization and come back through readSerializable cast to
        // Date?.
        parcel.writeSerializable(invoiceDate)
        parcel.writeString(invoiceDateStr)
        parcel.writeSerializable(invoiceStartDate)
        parcel.writeString(invoiceStartDateStr)
        parcel.writeString(invoiceDateFormatted)
        // Enums are stored by name, so renaming a constant breaks valueOf when an older parcel is
        // read.
        if (paidStatus != null) {
            parcel.writeInt(1)
            parcel.writeString(paidStatus!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isShowDisputeBillButton) 1 else 0)
        parcel.writeString(disputeBillButtonUrl)
        parcel.writeString(totalAmount)
        parcel.writeInt(if (showPdfUrl) 1 else 0)
        parcel.writeString(warningText)
        parcel.writeString(invoiceSettingUrl)
        parcel.writeString(oldAmount)
        parcel.writeString(amountLabel)
        parcel.writeString(totalAmountLabel)
        // writeParcelable stores the class name, which readParcelable resolves with the supplied
        // class loader.
        parcel.writeParcelable(disputeButton, flags)
        parcel.writeString(disputeButtonDescription)
        parcel.writeString(deepLinkUrl)
        parcel.writeString(dashboardText)
        parcel.writeString(summaryPageText)
        parcel.writeInt(if (isBillingInvoice) 1 else 0)
        parcel.writeInt(if (showUnbilledMark) 1 else 0)
        if (billStatus != null) {
            parcel.writeInt(1)
            parcel.writeString(billStatus!!.name)
        } else {
            parcel.writeInt(0)
        }
        // The stored value wins over the true default when the object is read back.
        parcel.writeInt(if (isDetailNeeded) 1 else 0)
    }

    /**
     * Zero states that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for the platform to find it.
     */
    companion object CREATOR : Parcelable.Creator<BillDto> {
        override fun createFromParcel(parcel: Parcel): BillDto {
            return BillDto(parcel)
        }

        /**
         * Creates an empty array sized for typed Parcelable arrays.
         */
        override fun newArray(size: Int): Array<BillDto?> {
            return arrayOfNulls(size)
        }
    }

}
