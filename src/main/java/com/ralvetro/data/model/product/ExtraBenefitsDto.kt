/*
 * Moves a benefits title and an optional list of benefit items through an Android Parcel, and
 * writeToParcel and the nested Creator must keep the same field order. A null list is written as a
 * 0 flag. Otherwise a 1 flag, the size and each item inline follow, so null and empty lists stay
 * distinct.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

data class ExtraBenefitsDto(
    var extraBenefitsTitle: String? = null,
    var extraBenefits: List<ExtraBenefitDto>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(extraBenefitsTitle)
        if (extraBenefits == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(extraBenefits!!.size)
            extraBenefits?.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ExtraBenefitsDto> {
        override fun createFromParcel(parcel: Parcel): ExtraBenefitsDto {
            val data = parcel.run {
                ExtraBenefitsDto(
                    readString(),
                    if (readInt() == 0) null
                    else {
                        mutableListOf<ExtraBenefitDto>().apply {
                            // An empty list writes 1 then 0, so repeat adds nothing and an empty
                            // list, not null, is rebuilt.
                            repeat(readInt()) {
                                add(ExtraBenefitDto.CREATOR.createFromParcel(parcel))
                            }
                        }
                    })
            }
            return data
        }

        override fun newArray(size: Int): Array<ExtraBenefitsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraBenefitsDto> = Creator()
    }
}
