/*
 * A Parcelable wrapper for a title and two optional service lists. They are written in the order
 * title, services, servicesRedesign, and the Parcel constructor reads them back in that same
 * order.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

data class ServicesDto(var servicesTitle: String? = null,
                       var services: List<ServiceDto>? = null,
                       var servicesRedesign: List<MyProductsRedesignServiceItem>? = null) : Parcelable {
    /**
     * Each list arrives as a flag, then a count, then the items. Flag 0 gives null, while flag 1
     * with count 0 gives an empty list, because the range 1..0 is empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) mutableListOf<ServiceDto>().apply {
            for (i in 1..parcel.readInt()) {
                add(parcel.readSerializable() as ServiceDto)
            }
        } else null,
        if (parcel.readInt() != 0) mutableListOf<MyProductsRedesignServiceItem>().apply {
            for (i in 1..parcel.readInt()) {
                add(MyProductsRedesignServiceItem.CREATOR.createFromParcel(parcel))
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(servicesTitle)
        services?.let {
            writeInt(1)
            writeInt(it.size)
            for (item in it) {
                writeSerializable(item)
            }
        } ?: writeInt(0)
        servicesRedesign?.let {
            writeInt(1)
            writeInt(it.size)
            for (item in it) {
                // Items are written without a null marker or class name, so the reader rebuilds
                // each one directly through MyProductsRedesignServiceItem.CREATOR.
                item.writeToParcel(this, flags)
            }
        } ?: writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServicesDto> {
        override fun createFromParcel(parcel: Parcel): ServicesDto {
            return ServicesDto(parcel)
        }

        override fun newArray(size: Int): Array<ServicesDto?> {
            return arrayOfNulls(size)
        }
    }
}
