/*
 * Top-up commit response with no fields that implements Parcelable by writing one placeholder int
 * and reading it back.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.data.model.base.BaseResponseDto

class TLTopupPaymentCommitResponseDto : BaseResponseDto(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TLTopupPaymentCommitResponseDto> {
        /**
         * Consumes that int before it returns a new empty instance, so whatever follows in the
         * same parcel starts at the right position.
         */
        override fun createFromParcel(parcel: Parcel): TLTopupPaymentCommitResponseDto {
            parcel.readInt()
            return TLTopupPaymentCommitResponseDto()
        }

        override fun newArray(size: Int): Array<TLTopupPaymentCommitResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
