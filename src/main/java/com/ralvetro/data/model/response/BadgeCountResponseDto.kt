/*
 * Holds a nullable count and makes it Parcelable by hand. writeToParcel writes a presence flag and
 * then the value, and the Creator reads them back in that same order.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto

data class BadgeCountResponseDto(
    var count: Int? = null
) : BaseResponseDto(), Parcelable {

    override fun describeContents(): Int = 0

    // Writes a presence flag (0 = null, 1 = set) followed by the value when set
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copying to a local lets the compiler smart-cast the mutable property to a non-null Int.
        val count = count
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(count)
        }
    }

    class Creator : Parcelable.Creator<BadgeCountResponseDto> {
        override fun newArray(size: Int): Array<BadgeCountResponseDto?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): BadgeCountResponseDto {
            // Reads the flag first and reads the second int only when the flag is nonzero, so a
            // null count takes up one int.
            return BadgeCountResponseDto(if (source.readInt() == 0) null else source.readInt())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeCountResponseDto> = Creator()
    }
}
