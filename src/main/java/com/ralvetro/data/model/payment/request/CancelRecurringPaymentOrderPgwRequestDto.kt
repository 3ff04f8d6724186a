/*
 * Carries a target msisdn and a product id, as JSON fields, and makes both Parcelable. The two
 * nullable strings are written in declaration order. The Parcel constructor reads them back in
 * that order, reached through CREATOR.createFromParcel.
 */
package com.ralvetro.data.model.payment.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CancelRecurringPaymentOrderPgwRequestDto(
    @JsonProperty("targetMsisdn") var targetMsisdn: String? = null,
    @JsonProperty("productId") var productId: String? = null) :
    BaseRequestDto(),
    Parcelable {
    /**
     * The first read fills targetMsisdn and the second fills productId, mirroring the writes
     * below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the only link to the constructor, since the parcel stores no field names.
        parcel.writeString(targetMsisdn)
        parcel.writeString(productId)
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<CancelRecurringPaymentOrderPgwRequestDto> {
        override fun createFromParcel(parcel: Parcel): CancelRecurringPaymentOrderPgwRequestDto {
            return CancelRecurringPaymentOrderPgwRequestDto(parcel)
        }

        override fun newArray(size: Int): Array<CancelRecurringPaymentOrderPgwRequestDto?> {
            return arrayOfNulls(size)
        }
    }
}
