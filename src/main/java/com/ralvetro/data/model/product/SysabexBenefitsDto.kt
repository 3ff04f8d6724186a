/*
 * Parcelable titled benefit list with a hand-written format: writeToParcel and CREATOR must handle
 * the same fields in the same order, or every later value read from the parcel shifts.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.parcelableCreator

/**
 * Parcel layout as ExtraBenefitsDto: the title, a 0/1 presence flag for the list, then its size and each item.
 */
data class SysabexBenefitsDto(
    var sysabexBenefitsTitle: String? = null,
    var sysabexBenefits: List<SysabexBenefitDto>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sysabexBenefitsTitle)
        val benefits = sysabexBenefits
        // Null writes only the 0 flag; an empty list writes 1 and size 0, so null and empty come
        // back apart.
        if (benefits == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(benefits.size)
            // Items are read back through the @Parcelize creator, so SysabexBenefitDto must keep
            // its generated format.
            benefits.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SysabexBenefitsDto> = object : Parcelable.Creator<SysabexBenefitsDto> {
            override fun createFromParcel(parcel: Parcel): SysabexBenefitsDto = SysabexBenefitsDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { parcelableCreator<SysabexBenefitDto>().createFromParcel(parcel) }
            )

            override fun newArray(size: Int): Array<SysabexBenefitsDto?> = arrayOfNulls(size)
        }
    }
}
