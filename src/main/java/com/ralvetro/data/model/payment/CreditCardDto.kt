/*
 * Makes a card record Parcelable so it can be passed between Android components. writeToParcel
 * flattens the fields in declaration order, and CREATOR rebuilds the object through the Parcel
 * constructor, which must read them in that same order. Nullable Int and Boolean fields use a
 * presence flag, while Strings are written directly.
 */
package com.ralvetro.data.model.payment

import android.os.Parcel
import android.os.Parcelable

data class CreditCardDto(
    var creditCardId: String? = null,
    var maskedCardNo: String? = null,
    var cardType: Int? = null,
    var showAgreement: Boolean? = null,
    var alias: String? = null,
    var selected: Boolean = false,
    var expired: Boolean? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creditCardId)
        parcel.writeString(maskedCardNo)
        // The property is copied to a local so the null check smart-casts it. For example, a
        // cardType of 3 writes 1 and then 3, while null writes only 0.
        val cardType = this.cardType
        if (cardType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardType)
        }
        val showAgreement = this.showAgreement
        if (showAgreement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showAgreement) 1 else 0)
        }
        parcel.writeString(alias)
        // selected is non-null, so it is written as a single 1 or 0 with no presence flag.
        parcel.writeInt(if (selected) 1 else 0)
        val expired = this.expired
        if (expired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (expired) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardDto> {
        override fun createFromParcel(parcel: Parcel): CreditCardDto {
            return CreditCardDto(parcel)
        }

        /**
         * Returns a sized array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<CreditCardDto?> {
            return arrayOfNulls(size)
        }
    }
}
