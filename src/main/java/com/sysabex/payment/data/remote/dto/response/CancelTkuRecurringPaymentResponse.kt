/*
 * An empty cancellation response that can still be sent in a Parcel. Writing puts one int into the
 * parcel and reading consumes exactly one int. This keeps both sides aligned for anything written
 * after it. No field of the object goes through the parcel.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto

class CancelTkuRecurringPaymentResponse() : BaseResponseDto(), Parcelable {
    private constructor(parcel: Parcel) : this() {
        // Consumes the int written by writeToParcel; its value is ignored.
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelTkuRecurringPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): CancelTkuRecurringPaymentResponse {
            return CancelTkuRecurringPaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<CancelTkuRecurringPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
