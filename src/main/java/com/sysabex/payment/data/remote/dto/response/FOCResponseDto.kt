/*
 * Represents a reply with no fields of its own that can still be passed between Android components
 * as a Parcelable.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto

class FOCResponseDto() : BaseResponseDto(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence marker; the class carries no state of its own
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FOCResponseDto> {
        override fun createFromParcel(parcel: Parcel): FOCResponseDto {
            // Consumes the int written by writeToParcel so the parcel read position stays in step;
            // the value is not checked and a new empty instance is returned.
            parcel.readInt()
            return FOCResponseDto()
        }

        override fun newArray(size: Int): Array<FOCResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
