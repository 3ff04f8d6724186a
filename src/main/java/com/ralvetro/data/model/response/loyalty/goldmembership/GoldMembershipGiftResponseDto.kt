/*
 * Wraps an optional list of gift box entries in a response object and makes it Parcelable by hand.
 * writeToParcel writes a presence flag, then a count and each entry, and the private parcel
 * constructor reads that same sequence back in the same order. The CREATOR companion hands that
 * constructor to the Android Parcel framework.
 */
package com.ralvetro.data.model.response.loyalty.goldmembership

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto

data class GoldMembershipGiftResponseDto(private val giftList: List<LoyaltyGiftBoxInformationDto>? = null) : BaseResponseDto(),
    Parcelable {
    // Reads a presence flag, then the item count and the items, as written by writeToParcel
    private constructor(parcel: Parcel) : this(
        when (parcel.readInt()) {
            // A flag of 0 gives a null list. An empty list is written as 1 then 0, so it comes
            // back as an empty list, not null.
            0 -> null
            else -> parcel.readInt().let { size ->
                ArrayList<LoyaltyGiftBoxInformationDto>(size).apply {
                    // Each entry is read by the element's own CREATOR, which must consume exactly
                    // the bytes its writeToParcel wrote, or every later read shifts.
                    repeat(size) { add(LoyaltyGiftBoxInformationDto.CREATOR.createFromParcel(parcel)) }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        giftList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (giftBoxInformationDto in it) {
                giftBoxInformationDto.writeToParcel(parcel, flags)
            }
        } ?: run {
            // Only the flag is written here; no count follows.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoldMembershipGiftResponseDto> {
        override fun createFromParcel(parcel: Parcel): GoldMembershipGiftResponseDto {
            return GoldMembershipGiftResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<GoldMembershipGiftResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
