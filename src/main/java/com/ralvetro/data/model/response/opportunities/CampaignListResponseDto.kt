/*
 * Holds one campaign entry read from JSON by Jackson, with every field optional, and lets it be
 * passed between Android components in a Parcel. writeToParcel writes the fields in a fixed order
 * and CREATOR reads them back in that same order. Parcel has no nullable int, so each Int? field
 * is written as a 0/1 presence flag followed by the value. Any field added or moved in one method
 * must be changed the same way in the other.
 */
package com.ralvetro.data.model.response.opportunities

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class CampaignListResponseDto(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("subTitle")
    val subTitle: String? = null,
    @JsonProperty("imageUrl")
    val imageUrl: String? = null,
    @JsonProperty("order")
    val order: Int? = null,
    @JsonProperty("highlightOrder")
    val highlightOrder: Int? = null,
    @JsonProperty("endDate")
    val endDate: String? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("url")
    val url: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignListResponseDto> = object : Parcelable.Creator<CampaignListResponseDto> {
            // Reads in the writer's order. For order and highlightOrder the flag is read first and
            // the value only when the flag is nonzero: stream 1, 5 gives 5, while stream 0 gives
            // null and reads nothing more.
            override fun createFromParcel(parcel: Parcel) = CampaignListResponseDto(
                title = parcel.readString(),
                subTitle = parcel.readString(),
                imageUrl = parcel.readString(),
                order = if (parcel.readInt() == 0) null else parcel.readInt(),
                highlightOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                endDate = parcel.readString(),
                name = parcel.readString(),
                url = parcel.readString()
            )
            override fun newArray(size: Int): Array<CampaignListResponseDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(imageUrl)
        // Null writes only 0, while a value such as 7 writes 1 and then 7. The reader relies on
        // this pairing.
        with(order) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        with(highlightOrder) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        // The remaining strings must come after both flagged ints, because CREATOR reads endDate
        // only after highlightOrder.
        parcel.writeString(endDate)
        parcel.writeString(name)
        parcel.writeString(url)
    }
}
