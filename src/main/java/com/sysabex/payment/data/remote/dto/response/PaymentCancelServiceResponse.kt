/*
 * Response type with no fields of its own that can still pass through a Parcel, using one
 * placeholder int as its whole parcel content.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.data.model.base.BaseResponseDto

class PaymentCancelServiceResponse : BaseResponseDto(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PaymentCancelServiceResponse> {
        /**
         * Reads back the one int that writeToParcel wrote, so the parcel position stays in step,
         * and then builds a fresh instance.
         */
        override fun createFromParcel(parcel: Parcel): PaymentCancelServiceResponse {
            parcel.readInt()
            return PaymentCancelServiceResponse()
        }

        override fun newArray(size: Int): Array<PaymentCancelServiceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
