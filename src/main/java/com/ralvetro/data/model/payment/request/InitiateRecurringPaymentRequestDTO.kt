/*
 * Describes a card with five nullable strings that Jackson maps to JSON and that Android's
 * Parcelable contract can write into a Parcel and rebuild from it. A Parcel stores values by
 * position and keeps no field names, so writeToParcel and the Parcel constructor must handle the
 * fields in the same order.
 */
package com.ralvetro.data.model.payment.request

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class InitiateRecurringPaymentRequestDTO(
    @JsonProperty("cardBinNumber")
    var cardBinNumber: String? = null,
    @JsonProperty("cardReferenceNumber")
    var cardReferenceNumber: String? = null,
    @JsonProperty("cardUniqueId")
    var cardUniqueId: String? = null,
    @JsonProperty("cardName")
    var cardName: String? = null,
    @JsonProperty("maskedAccountNumber")
    var maskedAccountNumber: String? = null
) : BaseRequestDto(), Parcelable {
    /**
     * Reads back in declaration order; a null stored by writeString comes back as null, so absent
     * fields survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A new field must be written here and read in the constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardBinNumber)
        parcel.writeString(cardReferenceNumber)
        parcel.writeString(cardUniqueId)
        parcel.writeString(cardName)
        parcel.writeString(maskedAccountNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field with that name to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<InitiateRecurringPaymentRequestDTO> {
        override fun createFromParcel(parcel: Parcel): InitiateRecurringPaymentRequestDTO {
            return InitiateRecurringPaymentRequestDTO(parcel)
        }

        override fun newArray(size: Int): Array<InitiateRecurringPaymentRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
