/*
 * Immutable title and URL pair for a button, Parcelable so it can be put into a Bundle or Intent.
 * As a data class, equality, hashCode and copy use both fields.
 */
package com.ralvetro.data.model.balance

import android.os.Parcel
import android.os.Parcelable

data class MultiplyAndExtendButtonGroup(

        val title: String? = null,

        val url: String? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MultiplyAndExtendButtonGroup> {
        override fun createFromParcel(parcel: Parcel): MultiplyAndExtendButtonGroup {
            // Reads title then url, matching writeToParcel; both are strings, so a reordered read
            // would swap them without any error.
            return MultiplyAndExtendButtonGroup(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MultiplyAndExtendButtonGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MultiplyAndExtendButtonGroup> = Creator()
    }
}
