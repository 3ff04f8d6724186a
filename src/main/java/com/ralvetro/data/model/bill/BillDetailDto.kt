/*
 * Bill line item that Android can pass between components as a Parcelable, and it can nest
 * sub-items of its own type to any depth. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor reads them back in that same order, so the two must change together. Each
 * nullable list and Boolean is preceded by a 0/1 presence marker.
 */
package com.ralvetro.data.model.bill

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.core.model.ButtonDto

data class BillDetailDto(
        var amount: String?=null,
        var description: String?=null,
        var subDetails: MutableList<BillDetailDto>?=null,
        var serviceDetailButton: ButtonDto?=null,
        var packExceedingFlag: Boolean?=null,
        var extraPackFlag: Boolean?=null
) : Parcelable {
    /**
     * Kotlin evaluates the arguments left to right, which keeps the reads in write order. For
     * example, a null subDetails reads only 0, while two sub-items read 1, then 2, then each child
     * in full through this constructor.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else MutableList(source.readInt()) { BillDetailDto(source) },
            source.readParcelable<ButtonDto?>(BillDetailDto::class.java.classLoader),
            if (source.readInt() == 0) null else source.readInt()!=0,
            if (source.readInt() == 0) null else source.readInt()!=0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(description)
        if (subDetails == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(subDetails!!.size)
            // Children are written inline instead of through writeParcelable, so no class name is
            // stored and the constructor rebuilds them directly.
            subDetails!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(serviceDetailButton, flags)
        if (packExceedingFlag == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Writes the marker 1 and then 1 for true or 0 for false; reading treats any nonzero
            // value as true.
            parcel.writeInt(if (packExceedingFlag == true) 1 else 0)
        }
        if (extraPackFlag == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (extraPackFlag == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillDetailDto> = object : Parcelable.Creator<BillDetailDto> {
            override fun createFromParcel(source: Parcel): BillDetailDto = BillDetailDto(source)
            override fun newArray(size: Int): Array<BillDetailDto?> = arrayOfNulls(size)
        }
    }
}
