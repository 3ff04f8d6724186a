/*
 * Makes the Paycell invoice-payment response parcelable without fields of its own: writeToParcel
 * emits a single int, and createFromParcel consumes exactly one int before building a fresh
 * instance.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import kotlin.jvm.JvmField

class PayInvoiceWithPaycellResponse : BaseResponseDto(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // No additional properties to write to parcel
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayInvoiceWithPaycellResponse> =
            object : Parcelable.Creator<PayInvoiceWithPaycellResponse> {
                // Reading the marker keeps the parcel position in line with what writeToParcel
                // wrote; if the writer ever adds values, this method must read them in the same
                // order.
                override fun createFromParcel(parcel: Parcel): PayInvoiceWithPaycellResponse {
                    // Consume the dummy integer that was written
                    parcel.readInt()
                    return PayInvoiceWithPaycellResponse()
                }

                override fun newArray(size: Int): Array<PayInvoiceWithPaycellResponse?> =
                    arrayOfNulls(size)
            }
    }
}
