/*
 * A card record that Jackson reads from JSON, with every field optional, and that can also be sent
 * through a Parcel. The private constructor rebuilds it by reading values in exactly the order
 * writeToParcel writes them. Adding, removing or reordering a field therefore needs the same
 * change on both sides, or later values are read from the wrong position.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CardInfo(
    @JsonProperty("activationDate") val activationDate: String? = null,
    @JsonProperty("alias") val alias: String? = null,
    @JsonProperty("cardBrand") val cardBrand: String? = null,
    @JsonProperty("cardDefault") val cardDefault: Boolean? = null,
    @JsonProperty("cardId") val cardId: String? = null,
    @JsonProperty("eulaId") val eulaId: String? = null,
    @JsonProperty("expired") val expired: Boolean? = null,
    @JsonProperty("maskedCardNo") val maskedCardNo: String? = null,
    @JsonProperty("msisdn") val msisdn: String? = null,
    @JsonProperty("otpValidated") val otpValidated: Boolean? = null,
    @JsonProperty("showEulaId") val showEulaId: Boolean? = null,
    @JsonProperty("threeDValidated") val threeDValidated: Boolean? = null
) : Parcelable {
    /**
     * Each Boolean is read with the takeIf/let pair. A leading 0 gives null and skips the second
     * read, while any other value makes it read the next int as the flag. For example, cardDefault
     * false is written as 1, 0: reading sees 1, reads 0 and gives false. A null is written as just
     * 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    // Nullable booleans are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The first three strings come before cardDefault, matching the constructor's first three
        // readString calls; a null string round-trips as null.
        parcel.writeString(activationDate)
        parcel.writeString(alias)
        parcel.writeString(cardBrand)
        if (cardDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cardDefault) 1 else 0)
        }
        parcel.writeString(cardId)
        parcel.writeString(eulaId)
        if (expired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (expired) 1 else 0)
        }
        // These two strings sit between expired and the three trailing Booleans.
        parcel.writeString(maskedCardNo)
        parcel.writeString(msisdn)
        if (otpValidated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (otpValidated) 1 else 0)
        }
        if (showEulaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showEulaId) 1 else 0)
        }
        if (threeDValidated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (threeDValidated) 1 else 0)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CardInfo> {
        override fun createFromParcel(parcel: Parcel): CardInfo {
            return CardInfo(parcel)
        }

        /**
         * Allocates an array of the requested size, all null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
