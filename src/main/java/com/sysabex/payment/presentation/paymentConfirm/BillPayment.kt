/*
 * A bill-payment variant of PaymentType that can be passed through an Android Parcel. It holds the
 * amounts, msisdn, bill periods as text and epoch longs, invoice ids, optional full invoice data
 * and display flags. The Parcel constructor and writeToParcel must handle the fields in the same
 * order, with the same encodings. The hand-written equals, hashCode and toString cover all eight
 * fields.
 */
package com.sysabex.payment.presentation.paymentConfirm

import android.os.Parcel
import android.os.Parcelable
import com.sysabex.payment.data.remote.dto.response.InvoiceData

class BillPayment(
    override val amounts: List<String>,
    override val msisdn: String,
    val dateStrList: List<String> = listOf(),
    val dateList: List<Long> = listOf(),
    val invoiceIdList: List<String>,
    val invoiceList: List<InvoiceData>?,
    val showAutoPaymentCheckbox: Boolean?,
    val isForAnotherUser: Boolean = false
) : PaymentType, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A change to one side must be
     * mirrored on the other, or every later field reads shifted data. The !! operators assume the
     * three string lists and msisdn were written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        mutableListOf<Long>().apply {
            // dateList is stored as a count followed by that many longs. For example, two dates
            // are read as the int 2, then two longs.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readLong())
            }
        },
        parcel.createStringArrayList()!!,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<InvoiceData>(size)
            for (i in 0 until size) {
                list.add(InvoiceData.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(amounts)
        parcel.writeString(msisdn)
        parcel.writeStringList(dateStrList)
        // The count is written before the values so the constructor knows how many longs to read
        // back.
        parcel.writeInt(dateList.size)
        dateList.forEach { parcel.writeLong(it) }
        parcel.writeStringList(invoiceIdList)
        // Writes the presence flag and size the constructor expects before each invoice's own
        // parcel data.
        if (invoiceList != null) {
            parcel.writeInt(1)
            parcel.writeInt(invoiceList.size)
            invoiceList.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (showAutoPaymentCheckbox != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (showAutoPaymentCheckbox) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isForAnotherUser) 1 else 0)
    }

    /** The bills' periods as the confirm screen shows them, e.g. "Ekim 2026, Kasım 2026". */
    fun getDateStrForUi(): String = dateStrList.joinToString(", ")

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework uses this creator to rebuild instances. newArray returns an array
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<BillPayment> {
        override fun createFromParcel(parcel: Parcel): BillPayment {
            return BillPayment(parcel)
        }

        override fun newArray(size: Int): Array<BillPayment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two bills are equal only when all eight fields match. Lists compare element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillPayment) return false

        if (amounts != other.amounts) return false
        if (msisdn != other.msisdn) return false
        if (dateStrList != other.dateStrList) return false
        if (dateList != other.dateList) return false
        if (invoiceIdList != other.invoiceIdList) return false
        if (invoiceList != other.invoiceList) return false
        if (showAutoPaymentCheckbox != other.showAutoPaymentCheckbox) return false
        if (isForAnotherUser != other.isForAnotherUser) return false

        return true
    }

    /**
     * Folds the same fields as equals with multiplier 31. Null optional fields add 0, so equal
     * objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = amounts.hashCode()
        result = 31 * result + msisdn.hashCode()
        result = 31 * result + dateStrList.hashCode()
        result = 31 * result + dateList.hashCode()
        result = 31 * result + invoiceIdList.hashCode()
        result = 31 * result + (invoiceList?.hashCode() ?: 0)
        result = 31 * result + (showAutoPaymentCheckbox?.hashCode() ?: 0)
        result = 31 * result + isForAnotherUser.hashCode()
        return result
    }

    override fun toString(): String {
        return "BillPayment(amounts=$amounts, msisdn=$msisdn, dateStrList=$dateStrList, dateList=$dateList, invoiceIdList=$invoiceIdList, invoiceList=$invoiceList, showAutoPaymentCheckbox=$showAutoPaymentCheckbox, isForAnotherUser=$isForAnotherUser)"
    }
}
