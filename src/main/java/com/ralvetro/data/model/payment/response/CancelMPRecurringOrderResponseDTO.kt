/*
 * Parcelable response with no fields of its own; writeToParcel stores one marker int, and
 * CREATOR.createFromParcel reads it back and then returns a new instance from the no-argument
 * constructor.
 */
package com.ralvetro.data.model.payment.response

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.data.model.base.BaseResponseDto

class CancelMPRecurringOrderResponseDTO() : BaseResponseDto(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker value; this type carries no fields of its own
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelMPRecurringOrderResponseDTO> {
        override fun createFromParcel(parcel: Parcel): CancelMPRecurringOrderResponseDTO {
            // This read must mirror the single write so the parcel position stays aligned.
            parcel.readInt()
            return CancelMPRecurringOrderResponseDTO()
        }

        override fun newArray(size: Int): Array<CancelMPRecurringOrderResponseDTO?> {
            return arrayOfNulls(size)
        }
    }
}
