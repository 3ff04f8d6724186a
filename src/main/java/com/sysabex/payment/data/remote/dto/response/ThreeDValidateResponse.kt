/*
 * Response for a 3D validation step with no fields, made parcelable with a single placeholder int
 * as its whole parcel body.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.data.model.base.BaseResponseDto

class ThreeDValidateResponse : BaseResponseDto(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ThreeDValidateResponse> {
        /**
         * Reads the placeholder back to match writeToParcel and then returns a new instance; no
         * state is restored from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): ThreeDValidateResponse {
            parcel.readInt()
            return ThreeDValidateResponse()
        }

        override fun newArray(size: Int): Array<ThreeDValidateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
