/*
 * Card details that AutoPaymentRequest nests in its body, rather than a standalone request, so it
 * has no BaseRequestDto parent. Its six nullable strings serialize under matching JSON keys and
 * round-trip through a Parcel in declaration order.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CardInfoDto(
    @JsonProperty("binNumber") val binNumber: String? = null,
    @JsonProperty("cardRefNumber") val cardRefNumber: String? = null,
    @JsonProperty("cardUniqueId") val cardUniqueId: String? = null,
    @JsonProperty("maskedAccountNo") val maskedAccountNo: String? = null,
    @JsonProperty("cardName") val cardName: String? = null,
    @JsonProperty("cardToken") val cardToken: String? = null
) : android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Write order is binNumber, cardRefNumber, cardUniqueId, maskedAccountNo, cardName,
        // cardToken, and CREATOR reads back in exactly this sequence.
        parcel.writeString(binNumber)
        parcel.writeString(cardRefNumber)
        parcel.writeString(cardUniqueId)
        parcel.writeString(maskedAccountNo)
        parcel.writeString(cardName)
        parcel.writeString(cardToken)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : android.os.Parcelable.Creator<CardInfoDto> {
        /**
         * Each readString fills the next constructor parameter positionally, so the third value
         * read becomes cardUniqueId. Null strings written earlier come back as null.
         */
        override fun createFromParcel(parcel: android.os.Parcel): CardInfoDto = CardInfoDto(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Array slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<CardInfoDto?> = arrayOfNulls(size)
    }
}
