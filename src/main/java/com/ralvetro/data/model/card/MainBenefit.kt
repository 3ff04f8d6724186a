/*
 * Holds one card benefit as five optional strings and implements Parcelable by hand, so a benefit
 * can be written to an Android Parcel and rebuilt from it.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

data class MainBenefit(
    var name: String? = null,
    var value: String? = null,
    var unitValue: String? = null,
    var type: String? = null,
    var key: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position, so
     * any reordered or added field must change in both places together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(value)
        writeString(unitValue)
        writeString(type)
        writeString(key)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainBenefit> = object : Parcelable.Creator<MainBenefit> {
            override fun createFromParcel(source: Parcel): MainBenefit = MainBenefit(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<MainBenefit?> = arrayOfNulls(size)
        }
    }
}
