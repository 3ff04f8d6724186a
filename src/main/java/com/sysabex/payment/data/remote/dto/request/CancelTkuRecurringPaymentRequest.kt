/*
 * Request to cancel a recurring payment for a target msisdn and product id. It is Parcelable, with
 * the write and read sides kept in the same field order.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CancelTkuRecurringPaymentRequest(
    @field:JsonProperty("targetMsisdn")
    var targetMsisdn: String? = null,
    @field:JsonProperty("productId")
    var productId: String? = null
) : BaseRequestDto(), android.os.Parcelable {

    /**
     * Written as targetMsisdn then productId, matching the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(targetMsisdn)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : android.os.Parcelable.Creator<CancelTkuRecurringPaymentRequest> {
        /**
         * Both reads are untyped strings, so swapping them would silently exchange the two values.
         */
        override fun createFromParcel(parcel: android.os.Parcel): CancelTkuRecurringPaymentRequest =
            CancelTkuRecurringPaymentRequest(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<CancelTkuRecurringPaymentRequest?> = arrayOfNulls(size)
    }
}
