/*
 * Carries a card bin, a 3-D session id and a card id as JSON fields and as a Parcelable. CREATOR
 * rebuilds the object through the parcel constructor, which must read the strings in the order
 * that writeToParcel writes them.
 */
package com.ralvetro.data.model.payment.request

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class BuyRecurringPackageRequestDto(

        @JsonProperty("binNumber")
        var binNumber: String? = null,

        @JsonProperty("threeDSessionId")
        var threeDSessionId: String? = null,

        @JsonProperty("cardId")
        var cardId: String? = null,

        ) : BaseRequestDto(), Parcelable {

    /**
     * Reads binNumber, threeDSessionId and cardId in that order. Swapping two reads would put
     * values into the wrong fields without any error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(binNumber)
        parcel.writeString(threeDSessionId)
        parcel.writeString(cardId)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyRecurringPackageRequestDto> {
        override fun createFromParcel(parcel: Parcel): BuyRecurringPackageRequestDto {
            return BuyRecurringPackageRequestDto(parcel)
        }

        override fun newArray(size: Int): Array<BuyRecurringPackageRequestDto?> {
            return arrayOfNulls(size)
        }
    }
}
