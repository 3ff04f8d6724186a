/*
 * Carries one card record that Jackson fills from the JSON keys named in each @JsonProperty. Every
 * field is nullable and defaults to null, so a missing key leaves null. The class also implements
 * Parcelable: writeToParcel flattens the fields in declaration order, the Parcel constructor reads
 * them back in that same order, and CREATOR calls that constructor when Android rebuilds an
 * instance. Any change to field order must be made in both places at once.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The Parcel constructor passes its arguments by position, so reordering or inserting properties
 * here needs matching changes in writeToParcel.
 */
data class CardInfo(
    @JsonProperty("activationDate")
    val activationDate: String? = null,
    @JsonProperty("alias")
    val alias: String? = null,
    @JsonProperty("cardBrand")
    val cardBrand: String? = null,
    @JsonProperty("cardDefault")
    val cardDefault: Boolean? = null,
    @JsonProperty("cardId")
    val cardId: String? = null,
    @JsonProperty("eulaId")
    val eulaId: String? = null,
    @JsonProperty("expired")
    val expired: Boolean? = null,
    @JsonProperty("maskedCardNo")
    val maskedCardNo: String? = null,
    @JsonProperty("msisdn")
    val msisdn: String? = null,
    @JsonProperty("otpValidated")
    val otpValidated: Boolean? = null,
    @JsonProperty("showEulaId")
    val showEulaId: Boolean? = null,
    @JsonProperty("threeDValidated")
    val threeDValidated: Boolean? = null
) : Parcelable {
    // Nullable booleans are read as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {}

    /**
     * Strings are written directly. Each nullable Boolean becomes a presence int followed by a
     * value int, so expired = true writes 1 then 1, while expired = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR for Android to find it; newArray returns an array of size null
     * slots.
     */
    companion object CREATOR : Parcelable.Creator<CardInfo> {
        override fun createFromParcel(parcel: Parcel): CardInfo {
            return CardInfo(parcel)
        }

        override fun newArray(size: Int): Array<CardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
