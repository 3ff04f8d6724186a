/*
 * Holds a benefit's title, description and image URL. It lets Android pass the benefit between
 * components by writing the three strings to a Parcel and reading them back in the same order.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

data class PackageTariffBenefit(
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null
) : Parcelable {

    /**
     * The write order must match the constructor argument order in createFromParcel, or the
     * strings swap fields. A null string is written and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageTariffBenefit> {
        override fun createFromParcel(parcel: Parcel): PackageTariffBenefit {
            return PackageTariffBenefit(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackageTariffBenefit?> {
            return arrayOfNulls(size)
        }
    }
}
