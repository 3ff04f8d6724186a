/*
 * Carries an msisdn and an offerId, as JSON fields of the same names, and makes both Parcelable.
 * writeToParcel writes the two strings in a fixed order. The Parcel constructor reads them back
 * positionally, so both sides must keep the same sequence.
 */
package com.ralvetro.data.model.payment.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CancelPrepaidPaycellRecurringOrderRequestDTO(
    @JsonProperty("msisdn") var msisdn: String? = null,
    @JsonProperty("offerId") var offerId: String? = null
): BaseRequestDto(), Parcelable {
    /**
     * Reads msisdn first and offerId second, matching writeToParcel, and a written null comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping these two writes would silently swap the values on the reading side.
        parcel.writeString(msisdn)
        parcel.writeString(offerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelPrepaidPaycellRecurringOrderRequestDTO> {
        override fun createFromParcel(parcel: Parcel): CancelPrepaidPaycellRecurringOrderRequestDTO {
            return CancelPrepaidPaycellRecurringOrderRequestDTO(parcel)
        }

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CancelPrepaidPaycellRecurringOrderRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
