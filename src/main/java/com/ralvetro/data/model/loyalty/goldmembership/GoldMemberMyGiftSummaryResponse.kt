/*
 * Carries a gold membership gift summary (optional banner, title, description, gift list and
 * summary titles) and flattens it to a Parcel and back. createFromParcel reads the fields in
 * exactly the order writeToParcel writes them, so a change on one side must be mirrored on the
 * other, or every later field reads misaligned data.
 */
package com.ralvetro.data.model.loyalty.goldmembership

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto

data class GoldMemberMyGiftSummaryResponse(
    val banner: GiftPoolBannerResponse? = null,
    var title: String? = null,
    var description: String? = null,
    var giftList: MutableList<LoyaltyGiftBoxInformationDto>? = null,
    val summaryTitleList: List<String>? = null
) : Parcelable {

    // Nullable banner and gift list are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val banner = this.banner
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The banner is written inline through its own writeToParcel with no class name, so
            // the reader must rebuild it with GiftPoolBannerResponse.CREATOR directly.
            banner.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        val giftList = this.giftList
        if (giftList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many gifts to rebuild;
            // an empty list writes flag 1 and size 0 and reads back as an empty list, not null.
            parcel.writeInt(giftList.size)
            for (gift in giftList) {
                gift.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(summaryTitleList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoldMemberMyGiftSummaryResponse> {
        override fun createFromParcel(parcel: Parcel): GoldMemberMyGiftSummaryResponse {
            val banner = if (parcel.readInt() == 0) null else GiftPoolBannerResponse.CREATOR.createFromParcel(parcel)
            val title = parcel.readString()
            val description = parcel.readString()
            var giftList: ArrayList<LoyaltyGiftBoxInformationDto>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                giftList = ArrayList(size)
                for (i in 0 until size) {
                    giftList.add(LoyaltyGiftBoxInformationDto.CREATOR.createFromParcel(parcel))
                }
            }
            val summaryTitleList = parcel.createStringArrayList()
            return GoldMemberMyGiftSummaryResponse(banner, title, description, giftList, summaryTitleList)
        }

        override fun newArray(size: Int): Array<GoldMemberMyGiftSummaryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
