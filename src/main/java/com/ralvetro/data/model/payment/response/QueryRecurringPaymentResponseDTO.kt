/*
 * Holds the result of a recurring-payment query: an optional invoice, an optional bank order
 * detail and three optional lists of order details. It is parceled by hand. writeToParcel writes
 * the five fields in declaration order, and Creator.createFromParcel reads them back in that same
 * order. Every field is nullable and is preceded by an int flag, where 0 means null and 1 means a
 * value follows. Lists are written as a count followed by each element's own parcel data. Both
 * methods must be changed together, because a mismatch shifts every later field.
 */
package com.ralvetro.data.model.payment.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.AutomatedPaymentInvoiceDTO
import com.ralvetro.data.model.payment.BankOrderDetail
import com.ralvetro.data.model.payment.RecurringPaymentMasterPassOrderDetail
import com.ralvetro.data.model.payment.RecurringPaymentOrderDetail
import kotlinx.parcelize.parcelableCreator

data class QueryRecurringPaymentResponseDTO(
        var automatedPaymentInvoiceDTO: AutomatedPaymentInvoiceDTO? = null,
        var bankOrderDetail: BankOrderDetail? = null,
        var masterpassOrderDetailList: List<RecurringPaymentMasterPassOrderDetail>? = null,
        var paycellOtherOrderDetailList: List<RecurringPaymentOrderDetail>? = null,
        var paycellUserOrderDetailList: List<RecurringPaymentOrderDetail>? = null) : BaseResponseDto(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryRecurringPaymentResponseDTO> = Creator()
    }

    class Creator : Parcelable.Creator<QueryRecurringPaymentResponseDTO> {
        override fun createFromParcel(parcel: Parcel): QueryRecurringPaymentResponseDTO {
            // Nullable values are preceded by a presence flag (0 = null)
            val automatedPaymentInvoiceDTO = if (parcel.readInt() == 0) null
                    else parcelableCreator<AutomatedPaymentInvoiceDTO>().createFromParcel(parcel)
            // parcelableCreator looks up the CREATOR of the reified Parcelable type. Reading only
            // happens when the flag is non-zero, which mirrors writeToParcel writing the object
            // only after a 1.
            val bankOrderDetail = if (parcel.readInt() == 0) null
                    else parcelableCreator<BankOrderDetail>().createFromParcel(parcel)
            // List fields read flag, size, then size elements. An empty list comes back as an
            // empty list, and only a 0 flag gives null.
            val masterpassOrderDetailList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The declared type is List, but the reader always builds an ArrayList, so a list
                // of another kind does not survive a round trip as that kind.
                val list = ArrayList<RecurringPaymentMasterPassOrderDetail>(size)
                for (i in 0 until size) {
                    // Masterpass entries use their own type's creator, while the two other lists
                    // below share RecurringPaymentOrderDetail's creator.
                    list.add(RecurringPaymentMasterPassOrderDetail.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // This list is read second of the two RecurringPaymentOrderDetail lists. Swapping it
            // with the user list on only one side would silently exchange their contents, because
            // the element type is the same.
            val paycellOtherOrderDetailList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<RecurringPaymentOrderDetail>(size)
                for (i in 0 until size) {
                    list.add(RecurringPaymentOrderDetail.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val paycellUserOrderDetailList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<RecurringPaymentOrderDetail>(size)
                for (i in 0 until size) {
                    list.add(RecurringPaymentOrderDetail.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The constructor arguments follow declaration order, which is also the order the
            // fields were read from the Parcel.
            return QueryRecurringPaymentResponseDTO(automatedPaymentInvoiceDTO, bankOrderDetail,
                    masterpassOrderDetailList, paycellOtherOrderDetailList, paycellUserOrderDetailList)
        }

        override fun newArray(size: Int) = arrayOfNulls<QueryRecurringPaymentResponseDTO>(size)
    }

    override fun describeContents() = 0

    /**
     * Each field is written as a 0 flag for null, or as a 1 flag followed by its data. For
     * example, an empty masterpass list writes 1, 0 and no elements.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val automatedPaymentInvoiceDTO = this.automatedPaymentInvoiceDTO
        if (automatedPaymentInvoiceDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes itself into the same Parcel with the same flags, so its
            // bytes sit inline between this class's fields.
            automatedPaymentInvoiceDTO.writeToParcel(parcel, flags)
        }
        val bankOrderDetail = this.bankOrderDetail
        if (bankOrderDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bankOrderDetail.writeToParcel(parcel, flags)
        }
        val masterpassOrderDetailList = this.masterpassOrderDetailList
        if (masterpassOrderDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count must come before the elements, because createFromParcel reads it to size
            // its list and to know how many elements to read.
            parcel.writeInt(masterpassOrderDetailList.size)
            for (detail in masterpassOrderDetailList) {
                detail.writeToParcel(parcel, flags)
            }
        }
        val paycellOtherOrderDetailList = this.paycellOtherOrderDetailList
        if (paycellOtherOrderDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paycellOtherOrderDetailList.size)
            for (detail in paycellOtherOrderDetailList) {
                detail.writeToParcel(parcel, flags)
            }
        }
        val paycellUserOrderDetailList = this.paycellUserOrderDetailList
        if (paycellUserOrderDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paycellUserOrderDetailList.size)
            // The user list is written last, matching its position as the final field read in
            // createFromParcel.
            for (detail in paycellUserOrderDetailList) {
                detail.writeToParcel(parcel, flags)
            }
        }
    }

}
