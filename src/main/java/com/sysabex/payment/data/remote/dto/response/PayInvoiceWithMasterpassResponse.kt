/*
 * Lets the Masterpass invoice-payment response travel in a Parcel even though it has no fields of
 * its own. writeToParcel puts one marker int and CREATOR reads that int back and discards it,
 * returning a new default instance, so writer and reader must stay in step.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import kotlin.jvm.JvmField

class PayInvoiceWithMasterpassResponse : BaseResponseDto(), Parcelable {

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
        val CREATOR: Parcelable.Creator<PayInvoiceWithMasterpassResponse> =
            object : Parcelable.Creator<PayInvoiceWithMasterpassResponse> {
                override fun createFromParcel(parcel: Parcel): PayInvoiceWithMasterpassResponse {
                    // Consume the dummy integer that was written
                    parcel.readInt()
                    // The value read is never checked, so any int is accepted here.
                    return PayInvoiceWithMasterpassResponse()
                }

                override fun newArray(size: Int): Array<PayInvoiceWithMasterpassResponse?> =
                    arrayOfNulls(size)
            }
    }
}
