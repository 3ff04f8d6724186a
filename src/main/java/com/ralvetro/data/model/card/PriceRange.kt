/*
 * Holds an optional minimum and maximum as nullable Longs and parcels each one as a 0/1 presence
 * flag, followed by the value only when it is present.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

data class PriceRange(var min: Long? = null, var max: Long? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (min == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The ?: 0 only satisfies the nullable var type; this branch runs only when min was
            // non-null.
            dest.writeLong(min ?: 0)
        }
        if (max == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(max ?: 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PriceRange> {
        override fun createFromParcel(parcel: Parcel): PriceRange {
            // Each flag is read before its value, matching the write order.
            val min = if (parcel.readInt() == 0) null else parcel.readLong()
            val max = if (parcel.readInt() == 0) null else parcel.readLong()
            return PriceRange(min = min, max = max)
        }

        override fun newArray(size: Int): Array<PriceRange?> {
            return arrayOfNulls(size)
        }
    }
}
