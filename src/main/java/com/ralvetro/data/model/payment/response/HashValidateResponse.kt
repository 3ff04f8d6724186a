/*
 * Parcelable response with no fields of its own; the parcel holds only a marker int, and CREATOR
 * rebuilds it from the no-argument constructor.
 */
package com.ralvetro.data.model.payment.response

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.data.model.base.BaseResponseDto

class HashValidateResponse() : BaseResponseDto(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker value; this type carries no fields of its own
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HashValidateResponse> {
        override fun createFromParcel(parcel: Parcel): HashValidateResponse {
            // The marker is read and ignored so the read position matches the single int written
            // by writeToParcel.
            parcel.readInt()
            return HashValidateResponse()
        }

        override fun newArray(size: Int): Array<HashValidateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
