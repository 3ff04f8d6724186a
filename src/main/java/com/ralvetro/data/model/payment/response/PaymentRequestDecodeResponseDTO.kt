/*
 * Holds a decoded payment-request result (a top-up product list, msisdn, two optional flags, a
 * message and a product type) and converts it to and from an Android Parcel by hand. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order. Each nullable list or Boolean is preceded by an int presence flag, while strings carry
 * their own null marker. Any field added, removed or reordered on one side must be changed the
 * same way on the other, or every later field is read from the wrong position.
 */
package com.ralvetro.data.model.payment.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.topup.TopUpProductDto

class PaymentRequestDecodeResponseDTO(
        var topUpProductDtoList: ArrayList<TopUpProductDto>? = null,
        var msisdn: String? = null,
        var uidValid: Boolean? = null,
        var eligibleForUser: Boolean? = null,
        var message: String? = null,
        var productType: String? = null
)  : BaseResponseDto(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRequestDecodeResponseDTO> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentRequestDecodeResponseDTO> {
        override fun createFromParcel(parcel: Parcel): PaymentRequestDecodeResponseDTO {
            // Nullable values are preceded by a presence flag (0 = null)
            val topUpProductDtoList = if (parcel.readInt() == 0) {
                null
            } else {
                // The size is only present when the flag is 1, so an empty list written as flag 1
                // and size 0 comes back as an empty list, not null.
                val size = parcel.readInt()
                val list = ArrayList<TopUpProductDto>(size)
                for (i in 0 until size) {
                    // Each element is read with TopUpProductDto's own creator, matching the
                    // per-element writeToParcel call in writeToParcel.
                    list.add(TopUpProductDto.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // readString gives back null for a string written as null, so strings need no separate
            // presence flag.
            val msisdn = parcel.readString()
            // A Boolean takes two ints: presence, then value. For example, false is written as 1,
            // 0 and read back as false, while null is written as a single 0, so the value int is
            // never read.
            val uidValid = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val eligibleForUser = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val message = parcel.readString()
            val productType = parcel.readString()
            return PaymentRequestDecodeResponseDTO(topUpProductDtoList, msisdn, uidValid, eligibleForUser, message, productType)
        }

        override fun newArray(size: Int) = arrayOfNulls<PaymentRequestDecodeResponseDTO>(size)
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val topUpProductDtoList = this.topUpProductDtoList
        if (topUpProductDtoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count goes before the elements so the reader can size its ArrayList and
            // know when to stop.
            parcel.writeInt(topUpProductDtoList.size)
            for (dto in topUpProductDtoList) {
                dto.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(msisdn)
        val uidValid = this.uidValid
        if (uidValid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 because it is written with writeInt. Any non-zero
            // value reads back as true.
            parcel.writeInt(if (uidValid) 1 else 0)
        }
        val eligibleForUser = this.eligibleForUser
        if (eligibleForUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (eligibleForUser) 1 else 0)
        }
        parcel.writeString(message)
        parcel.writeString(productType)
    }
}
