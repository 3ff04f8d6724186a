/*
 * Wraps one recurring payment order, made of its type and up to four optional detail objects, and
 * moves it across Android Parcels. The type is written by its enum name and read back with
 * valueOf. Each detail is written as a 0/1 presence flag and, when present, that detail's own
 * writeToParcel output inline. The reader checks each flag in the same order and hands the parcel
 * to that type's creator. The two sequences must stay in step, or later fields are read from the
 * wrong bytes.
 */
package com.ralvetro.data.model.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RecurringPaymentOrderItem(
    var orderType: RecurringPaymentOrderType,
    var automatedPaymentInvoiceDTO: AutomatedPaymentInvoiceDTO? = null,
    var bankOrderDetail: BankOrderDetail? = null,
    var masterpassOrderDetailList: RecurringPaymentMasterPassOrderDetail? = null,
    var paycellOrderDetailList: RecurringPaymentOrderDetail? = null
) : Parcelable {


    // Rebuild from a Parcel, reading fields in the order writeToParcel writes them
    constructor(parcel: Parcel) : this(
            orderType = RecurringPaymentOrderType.valueOf(parcel.readString()!!),
            automatedPaymentInvoiceDTO = if (parcel.readInt() == 0) null else parcelableCreator<AutomatedPaymentInvoiceDTO>().createFromParcel(parcel),
            bankOrderDetail = if (parcel.readInt() == 0) null else parcelableCreator<BankOrderDetail>().createFromParcel(parcel),
            masterpassOrderDetailList = if (parcel.readInt() == 0) null else RecurringPaymentMasterPassOrderDetail.createFromParcel(parcel),
            paycellOrderDetailList = if (parcel.readInt() == 0) null else RecurringPaymentOrderDetail.createFromParcel(parcel)
    )

    // Describe the kinds of special objects contained in this Parcelable's marshaled representation
    override fun describeContents(): Int {
        return 0
    }

    // Flatten this object in to a Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // valueOf throws if the stored name no longer matches a RecurringPaymentOrderType
        // constant.
        parcel.writeString(orderType.name)
        if (automatedPaymentInvoiceDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline with no class marker, so the reader must expect
            // exactly this type in this slot.
            automatedPaymentInvoiceDTO!!.writeToParcel(parcel, flags)
        }
        if (bankOrderDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bankOrderDetail!!.writeToParcel(parcel, flags)
        }
        if (masterpassOrderDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            masterpassOrderDetailList!!.writeToParcel(parcel, flags)
        }
        if (paycellOrderDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paycellOrderDetailList!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecurringPaymentOrderItem> {
        override fun createFromParcel(parcel: Parcel): RecurringPaymentOrderItem {
            return RecurringPaymentOrderItem(parcel)
        }

        override fun newArray(size: Int): Array<RecurringPaymentOrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
