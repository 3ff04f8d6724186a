/*
 * Parcelable key, label and optional integer amount. The two strings are written and read
 * directly, in order. The amount is preceded by an int flag, so null can be told apart from a real
 * 0.
 */
package com.ralvetro.data.model.postpaid.list

import android.os.Parcel
import android.os.Parcelable

data class ValueDto(
    val key: String? = null,
    val label: String? = null,
    val amount: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueDto> = Creator()
    }

    class Creator : Parcelable.Creator<ValueDto> {
        override fun createFromParcel(parcel: Parcel): ValueDto = ValueDto(
            key = parcel.readString(),
            label = parcel.readString(),
            amount = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<ValueDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(label)
        // Without the flag, a null amount and an amount of 0 would both arrive as 0. With it, null
        // writes just 0, and an amount of 5 writes 1 then 5.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
    }
}
