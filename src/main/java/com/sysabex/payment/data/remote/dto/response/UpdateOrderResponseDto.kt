/*
 * Parcelable response for the update order operation that declares no fields of its own. Writing
 * stores a single int marker, and reading consumes that marker and returns a fresh instance, so
 * fields inherited from BaseResponseDto are not written to the parcel.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ralvetro.data.model.base.BaseResponseDto

/**
 * An object with the result of the update order operation
 * */
@Keep
class UpdateOrderResponseDto : BaseResponseDto(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateOrderResponseDto> = object : Parcelable.Creator<UpdateOrderResponseDto> {
            override fun createFromParcel(source: Parcel): UpdateOrderResponseDto {
                // Consumes the marker written by writeToParcel so the parcel's read position stays
                // aligned with what was written.
                source.readInt()
                return UpdateOrderResponseDto()
            }

            override fun newArray(size: Int): Array<UpdateOrderResponseDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
