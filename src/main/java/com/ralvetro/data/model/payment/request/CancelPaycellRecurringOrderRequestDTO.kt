/*
 * Carries an optional order id, sent as the JSON field "orderId", and makes it Parcelable so it
 * can be passed between Android components. writeToParcel writes a presence flag and then the
 * value. The Parcel constructor, called from CREATOR.createFromParcel, reads them back in that
 * same order.
 */
package com.ralvetro.data.model.payment.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CancelPaycellRecurringOrderRequestDTO(@JsonProperty("orderId") var orderId: Int? = null):
    BaseRequestDto(), Parcelable {
    // A leading flag of 0 marks a null orderId, 1 a present one
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the compiler smart-cast it to a non-null
        // Int below.
        val orderId = orderId
        if (orderId == null) {
            // A null id writes only the flag, so the reader must not read a second int.
            parcel.writeInt(0)
        } else {
            // For example, orderId 42 is written as two ints, 1 then 42.
            parcel.writeInt(1)
            parcel.writeInt(orderId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the platform can find the creator under that name when it
     * unparcels.
     */
    companion object CREATOR : Parcelable.Creator<CancelPaycellRecurringOrderRequestDTO> {
        override fun createFromParcel(parcel: Parcel): CancelPaycellRecurringOrderRequestDTO {
            return CancelPaycellRecurringOrderRequestDTO(parcel)
        }

        override fun newArray(size: Int): Array<CancelPaycellRecurringOrderRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
