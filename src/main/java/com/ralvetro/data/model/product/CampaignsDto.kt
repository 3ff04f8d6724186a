/*
 * Writes a campaign title and an optional list of campaigns into an Android Parcel and rebuilds
 * them from it. The secondary constructor reads the fields in exactly the order writeToParcel
 * writes them: the title first, then the list block.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class CampaignsDto(
    var campaignsTitle: String? = null,
    var campaigns: List<CampaignDto>? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        readCampaigns(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignsTitle)
        // The local copy lets the null check smart-cast the mutable property.
        val campaigns = campaigns
        // Presence flag, then the size and each entry
        if (campaigns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(campaigns.size)
            for (dto in campaigns) {
                dto.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<CampaignsDto> {
        /**
         * Mirrors the list block. A flag of 0 gives null, so null and empty lists stay distinct.
         * An empty list writes 1 then 0, and reads back as an empty list.
         */
        private fun readCampaigns(parcel: Parcel): List<CampaignDto>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<CampaignDto>(size)
            for (i in 0 until size) {
                // Each entry is read in place. This works only if CampaignDto reads exactly what
                // its own writeToParcel wrote.
                list.add(CampaignDto.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        override fun createFromParcel(parcel: Parcel): CampaignsDto {
            return CampaignsDto(parcel)
        }

        override fun newArray(size: Int): Array<CampaignsDto?> {
            return arrayOfNulls(size)
        }
    }
}
