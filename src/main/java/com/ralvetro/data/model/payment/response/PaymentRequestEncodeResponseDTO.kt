/*
 * Carries one link string from a payment-request encode response and parcels it as a single
 * nullable string. Reading and writing are one readString and writeString pair, so nothing else
 * sits in the Parcel.
 */
package com.ralvetro.data.model.payment.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto

class PaymentRequestEncodeResponseDTO(
        var link: String? = null
) : BaseResponseDto(),Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRequestEncodeResponseDTO> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentRequestEncodeResponseDTO> {
        /**
         * The single readString must stay in step with the single writeString below.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentRequestEncodeResponseDTO(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PaymentRequestEncodeResponseDTO>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
    }
}
