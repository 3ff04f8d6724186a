/*
 * Carries a nullable key/value pair that can cross Android Parcels. writeToParcel and
 * createFromParcel must use the same field order.
 */
package com.ralvetro.data.model.network.complaint

import android.os.Parcel
import android.os.Parcelable

data class ComboItem(
    var comboKey: String? = null,
    var comboValue: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comboKey)
        parcel.writeString(comboValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComboItem> {
        override fun createFromParcel(parcel: Parcel): ComboItem {
            // Reads the key and then the value, mirroring the write order; a null that was written
            // reads back as null.
            return ComboItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ComboItem?> {
            return arrayOfNulls(size)
        }
    }
}
