/*
 * Holds one category of campaigns from the JSON response and makes it Parcelable. Each nested
 * CampaignListResponseDto is written by its own writeToParcel and read back by its own CREATOR, so
 * the two classes' formats are tied together. highlighted and campaignList each start with a 0/1
 * presence flag so that null can be kept apart from a real value.
 */
package com.ralvetro.data.model.response.opportunities

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class CategoryResponseDto(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("subTitle")
    val subTitle: String? = null,
    @JsonProperty("buttonAllText")
    val buttonAllText: String? = null,
    @JsonProperty("highlighted")
    val highlighted: Boolean? = null,
    @JsonProperty("queryParam")
    val queryParam: String? = null,
    @JsonProperty("campaignList")
    val campaignList: List<CampaignListResponseDto>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryResponseDto> = object : Parcelable.Creator<CategoryResponseDto> {
            // Must read ints and strings in exactly the order writeToParcel writes them. One
            // missed read would shift every later field.
            override fun createFromParcel(parcel: Parcel) = CategoryResponseDto(
                title = parcel.readString(),
                subTitle = parcel.readString(),
                buttonAllText = parcel.readString(),
                highlighted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                queryParam = parcel.readString(),
                campaignList = if (parcel.readInt() == 0) null else {
                    // elements follow the size directly, without per-item null markers
                    val size = parcel.readInt()
                    // Capacity comes from the size the writer stored, so the loop adds exactly
                    // that many elements.
                    val list = ArrayList<CampaignListResponseDto>(size)
                    for (i in 0 until size) {
                        // Each call consumes exactly what one campaign's writeToParcel wrote,
                        // leaving the parcel positioned at the next element.
                        list.add(CampaignListResponseDto.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )

            override fun newArray(size: Int): Array<CategoryResponseDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(buttonAllText)
        // The Boolean takes two ints: null writes 0, true writes 1, 1 and false writes 1, 0.
        with(highlighted) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }
        parcel.writeString(queryParam)
        // An empty list writes 1, 0 and reads back as an empty list rather than null.
        if (campaignList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(campaignList.size)
            campaignList.forEach {
                // Passes the outer flags through to each nested campaign.
                it.writeToParcel(parcel, flags)
            }
        }

    }
}
