/*
 * Carries a balance group's name, description, type and icon URL, and can cross process or Bundle
 * boundaries as a Parcelable. writeToParcel and Creator must keep the same field order.
 */
package com.ralvetro.data.model.balance

import android.os.Parcel
import android.os.Parcelable

class BalanceGroup(var groupName: String? = null, var groupDescription: String? = null, var groupType: String? = null, var iconUrl: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupName)
        out.writeString(groupDescription)
        out.writeString(groupType)
        out.writeString(iconUrl)
    }

    class Creator : Parcelable.Creator<BalanceGroup> {
        override fun createFromParcel(parcel: Parcel): BalanceGroup {
            // Reads follow writeToParcel's order exactly; since all four fields are strings,
            // swapping two would silently mix them up rather than fail.
            return BalanceGroup(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BalanceGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BalanceGroup> = Creator()
    }
}
