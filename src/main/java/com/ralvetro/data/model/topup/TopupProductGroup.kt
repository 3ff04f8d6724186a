/*
 * Holds a named top-up group and makes it Parcelable by writing the name, then a 0/1 presence
 * flag, then the type's enum name.
 */
package com.ralvetro.data.model.topup

import android.os.Parcel
import android.os.Parcelable

data class TopupProductGroup(
    var groupName: String? = null,
    var groupType: TopupGroupType? = null
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            writeString(groupName)
            // The flag lets a null type round-trip, because the reader checks it before reading
            // any name.
            if (groupType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(groupType!!.name)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TopupProductGroup> {
        override fun createFromParcel(parcel: Parcel): TopupProductGroup {
            return parcel.run {
                // Reads fields in the same order as writeToParcel. valueOf throws if the stored
                // name matches no current constant.
                TopupProductGroup(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else TopupGroupType.valueOf(parcel.readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<TopupProductGroup?> {
            return arrayOfNulls(size)
        }

    }
}
