/*
 * Holds one bar item of a balance display and turns it into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel is read in sequence. Each nullable percentage is written with a presence flag ahead of
 * its value.
 */
package com.ralvetro.data.model.balance

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SolBalanceBarItemDtoV3(
    var currentTier: Boolean = false,
    var existBar: Boolean = true,
    var limitText: String? = null,
    var limitTextUnit: String? = null,
    var priceText: String = "",
    var priceTextUnit: String = "TL",
    var barPercentage: Int? = null,
    var pricePercentage: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans travel as ints, 1 for true and 0 for false. The reader treats any nonzero value
        // as true.
        dest.writeInt(if (currentTier) 1 else 0)
        dest.writeInt(if (existBar) 1 else 0)
        dest.writeString(limitText)
        dest.writeString(limitTextUnit)
        dest.writeString(priceText)
        dest.writeString(priceTextUnit)

        // A null writes only 0. A value of 40 writes 1 then 40, so the reader knows a second int
        // follows.
        if (barPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(barPercentage!!)
        }

        if (pricePercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pricePercentage!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<SolBalanceBarItemDtoV3> {
        override fun createFromParcel(parcel: Parcel): SolBalanceBarItemDtoV3 {
            // Reads in exactly the order writeToParcel wrote. The !! on the price strings matches
            // those fields never being null when written.
            return SolBalanceBarItemDtoV3(
                currentTier = parcel.readInt() != 0,
                existBar = parcel.readInt() != 0,
                limitText = parcel.readString(),
                limitTextUnit = parcel.readString(),
                priceText = parcel.readString()!!,
                priceTextUnit = parcel.readString()!!,
                barPercentage = if (parcel.readInt() == 0) null else parcel.readInt(),
                pricePercentage = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Entries start as null until the framework fills them.
         */
        override fun newArray(size: Int): Array<SolBalanceBarItemDtoV3?> {
            return arrayOfNulls(size)
        }
    }
}
