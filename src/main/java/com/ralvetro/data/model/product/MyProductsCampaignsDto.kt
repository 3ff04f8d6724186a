/*
 * Packs a title and an optional list of campaign items into an Android Parcel and rebuilds them
 * through the nested Creator, which reads fields in exactly the order writeToParcel writes them.
 * The list uses a presence flag, 0 for null and 1 for present, followed by the item count.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

data class MyProductsCampaignsDto(
    var title: String? = null,
    var campaigns: List<MyProductsRedesignCampaignsItem>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        if (campaigns == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(campaigns!!.size)
            campaigns?.forEach {
                // Items are written inline with no class name, so the reader rebuilds each one
                // with the item type's own CREATOR. For two campaigns the parcel holds the title,
                // 1, 2, then both items.
                it.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<MyProductsCampaignsDto> {
        override fun createFromParcel(parcel: Parcel): MyProductsCampaignsDto {
            val data = parcel.run {
                MyProductsCampaignsDto(
                    readString(),
                    if (readInt() == 0) null
                    else {
                        mutableListOf<MyProductsRedesignCampaignsItem>().apply {
                            repeat(readInt()) {
                                add(MyProductsRedesignCampaignsItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }
            return data
        }

        override fun newArray(size: Int): Array<MyProductsCampaignsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyProductsCampaignsDto> = Creator()
    }
}
