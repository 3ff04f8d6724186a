/*
 * Holds the card groups of a response and moves them through a Parcel as a group count followed by
 * each group's own record, which the nested Creator reads back in the same order.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.creditcard.CardListGroupDTO

data class SysabexPackageResponseDto(
    var groupList: MutableList<CardListGroupDTO> = mutableListOf(),
) : BaseResponseDto(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many group records follow; two groups
        // write 2, then two records.
        parcel.writeInt(groupList.size)
        for (item in groupList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SysabexPackageResponseDto> {
        override fun createFromParcel(parcel: Parcel): SysabexPackageResponseDto {
            val size = parcel.readInt()
            val list = ArrayList<CardListGroupDTO>(size)
            repeat(size) {
                // Each read must consume exactly what one group's writeToParcel wrote.
                list.add(CardListGroupDTO.CREATOR.createFromParcel(parcel))
            }
            return SysabexPackageResponseDto(list)
        }

        override fun newArray(size: Int): Array<SysabexPackageResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SysabexPackageResponseDto> = Creator()
    }
}
