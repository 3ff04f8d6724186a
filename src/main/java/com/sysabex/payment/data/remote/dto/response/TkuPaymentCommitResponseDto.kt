/*
 * Lets an empty payment-commit response travel through an Android Parcel by writing one int marker
 * and, on reading, rebuilding a fresh instance that holds no data.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto

class TkuPaymentCommitResponseDto : BaseResponseDto(),Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<TkuPaymentCommitResponseDto> {
        override fun createFromParcel(parcel: Parcel): TkuPaymentCommitResponseDto {
            // Reads the int written by writeToParcel so the parcel's read position stays aligned,
            // and ignores its value.
            parcel.readInt()
            return TkuPaymentCommitResponseDto()
        }

        override fun newArray(size: Int): Array<TkuPaymentCommitResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TkuPaymentCommitResponseDto> = Creator()
    }
}
