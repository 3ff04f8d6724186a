/*
 * Carries five nullable card fields, each sent under its own JSON name, and makes them Parcelable.
 * writeToParcel writes the strings in declaration order. The Parcel constructor reads them back
 * positionally: bin number, reference number, unique id, masked account number, then card name.
 * Any added field must go at the same position on both sides, or every later value shifts.
 */
package com.ralvetro.data.model.payment.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CreateRecurringPaymentRequestDTO(
    @JsonProperty("cardBinNumber") var cardBinNumber: String? = null,
    @JsonProperty("cardReferenceNumber") var cardReferenceNumber: String? = null,
    @JsonProperty("cardUniqueId") var cardUniqueId: String? = null,
    @JsonProperty("maskedAccountNumber") var maskedAccountNumber: String? = null,
    @JsonProperty("cardName") var cardName: String? = null,
): BaseRequestDto(), Parcelable {
    /**
     * The five reads map by position to the five constructor parameters, and nulls are kept as
     * null.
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
     * If one write is dropped, the constructor reads each later field into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardBinNumber)
        parcel.writeString(cardReferenceNumber)
        parcel.writeString(cardUniqueId)
        parcel.writeString(maskedAccountNumber)
        parcel.writeString(cardName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel hands the parcel to the secondary constructor, and newArray supplies
     * null-filled arrays.
     */
    companion object CREATOR : Parcelable.Creator<CreateRecurringPaymentRequestDTO> {
        override fun createFromParcel(parcel: Parcel): CreateRecurringPaymentRequestDTO {
            return CreateRecurringPaymentRequestDTO(parcel)
        }

        override fun newArray(size: Int): Array<CreateRecurringPaymentRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
