/*
 * Carries the details of a recurring payment order to cancel, as JSON fields and as a Parcelable.
 * The parcel constructor and writeToParcel work as a pair: two strings, then two ints, then five
 * strings. Any added or reordered field must change both in step.
 */
package com.ralvetro.data.model.payment.request

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CancelMPRecurringPaymentOrderRequestDTO(

        @JsonProperty("recurringType")
        var recurringType: String? = null,

        @JsonProperty("targetMsisdn")
        var targetMsisdn: String? = null,

        @JsonProperty("packageId")
        var packageId: Int = 0,

        @JsonProperty("companyId")
        var companyId: Int = 0,

        @JsonProperty("productId")
        var productId: String? = null,

        @JsonProperty("endDate")
        var endDate: String? = null,

        @JsonProperty("createDate")
        var createDate: String? = null,

        @JsonProperty("maskedAccountNo")
        var maskedAccountNo: String? = null,

        @JsonProperty("cardName")
        var cardName: String? = null

) : BaseRequestDto(), Parcelable {

    /**
     * Mirrors writeToParcel field by field. The two readInt calls must come third and fourth, or
     * every later field would be read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recurringType)
        parcel.writeString(targetMsisdn)
        // packageId and companyId are non-null Ints, so they are written with writeInt and default
        // to 0 rather than null.
        parcel.writeInt(packageId)
        parcel.writeInt(companyId)
        parcel.writeString(productId)
        parcel.writeString(endDate)
        parcel.writeString(createDate)
        parcel.writeString(maskedAccountNo)
        parcel.writeString(cardName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelMPRecurringPaymentOrderRequestDTO> {
        override fun createFromParcel(parcel: Parcel): CancelMPRecurringPaymentOrderRequestDTO {
            return CancelMPRecurringPaymentOrderRequestDTO(parcel)
        }

        /**
         * Android uses this when unparceling arrays. Every slot starts as null until the caller
         * fills it.
         */
        override fun newArray(size: Int): Array<CancelMPRecurringPaymentOrderRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
