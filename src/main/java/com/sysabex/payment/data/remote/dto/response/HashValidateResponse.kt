/*
 * Represents a hash validation reply with no fields of its own, made Parcelable so it can be
 * placed in an Intent or Bundle.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto

class HashValidateResponse() : BaseResponseDto(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence marker; the class carries no state of its own
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HashValidateResponse> {
        override fun createFromParcel(parcel: Parcel): HashValidateResponse {
            // Reads back the one int from writeToParcel and discards it, keeping reads aligned
            // with writes; nothing else is restored.
            parcel.readInt()
            return HashValidateResponse()
        }

        /**
         * Used by the platform to size arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<HashValidateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
