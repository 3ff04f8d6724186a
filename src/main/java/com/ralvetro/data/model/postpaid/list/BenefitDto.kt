/*
 * Holds one benefit entry with an optional name, value, unit, type, icon URL and key, and copies
 * it to and from an Android Parcel. The read order in CREATOR must match the write order field for
 * field.
 */
package com.ralvetro.data.model.postpaid.list

import android.os.Parcel
import android.os.Parcelable

data class BenefitDto(
    val name: String? = null,
    val value: String? = null,
    val unitValue: String? = null,
    val type: BenefitTypes? = null,
    val extraOption: Boolean = false,
    val iconURL: String? = null,
    val key: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(unitValue)
        // A nullable enum is written as a presence flag: 0 means null and nothing follows, and 1
        // means the constant's name string follows, which valueOf turns back into the constant.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        // The Boolean travels as an Int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (extraOption) 1 else 0)
        parcel.writeString(iconURL)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BenefitDto> {
        override fun createFromParcel(parcel: Parcel): BenefitDto {
            return BenefitDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else BenefitTypes.valueOf(parcel.readString()!!) },
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BenefitDto?> {
            return arrayOfNulls(size)
        }
    }
}
