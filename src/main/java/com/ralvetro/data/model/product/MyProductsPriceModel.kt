/*
 * Holds a price value and its unit as two nullable strings that round-trip through an Android
 * Parcel in value-then-unit order.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

data class MyProductsPriceModel(
    var value: String? = null,
    var unit: String? = null
) : Parcelable {
    /**
     * 0 means that no written field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The Creator reads value first and unit second, so changing the order on one side
            // only would silently exchange the two strings.
            writeString(value)
            writeString(unit)
        }
    }

    class Creator : Parcelable.Creator<MyProductsPriceModel> {
        override fun createFromParcel(parcel: Parcel): MyProductsPriceModel {
            return parcel.run {
                MyProductsPriceModel(
                    parcel.readString(),
                    parcel.readString()
                )
            }
        }

        override fun newArray(size: Int): Array<MyProductsPriceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyProductsPriceModel> = Creator()
    }
}
