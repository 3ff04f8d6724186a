/*
 * Carries a used amount and its unit, both optional strings, and makes them Parcelable so the pair
 * can be written to and rebuilt from a Parcel.
 */
package com.ralvetro.data.model.balance

import android.os.Parcel
import android.os.Parcelable

data class UnlimitedPackageUsage(
    var usedAmount: String? = null,
    var unitType: String? = null
):Parcelable{
    class Creator: Parcelable.Creator<UnlimitedPackageUsage>{
        override fun createFromParcel(source: Parcel): UnlimitedPackageUsage {
            // Reads in the same order writeToParcel writes, usedAmount then unitType; changing
            // either order alone would swap the two values.
            return UnlimitedPackageUsage(source.readString(),source.readString())
        }

        override fun newArray(size: Int): Array<UnlimitedPackageUsage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlimitedPackageUsage> = Creator()
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(usedAmount)
        dest.writeString(unitType)
    }


}
