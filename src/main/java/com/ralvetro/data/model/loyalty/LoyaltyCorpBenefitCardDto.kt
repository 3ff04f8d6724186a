/*
 * Holds one benefit card's data, filled from JSON by Jackson except for the three fields marked
 * @JsonIgnore, and lets it be passed between Android components inside a Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so the two must always change together.
 */
package com.ralvetro.data.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardActionType
import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardAuthType

data class LoyaltyCorpBenefitCardDto(
    var id: String = "",
    var name: String = "",
    var title: String = "",
    var subTitle: String = "",
    var authType: LoyaltyCorpBenefitCardAuthType = LoyaltyCorpBenefitCardAuthType.BOTH,
    var image1Url: String? = null,
    var image2Url: String? = null,
    var detailImageUrl: String? = null,
    var order: Int = 0,
    var badgeList: MutableList<LoyaltyCorpBenefitCardBadgeInfoDto> = mutableListOf(),
    var description: String = "",
    var deadline: String? = null,
    var times: String? = null,
    @field:JsonIgnore
    var campaignId: String? = null,
    var action: LoyaltyCorpBenefitCardActionType? = null,
    var deeplink: String? = null,
    @field:JsonIgnore
    var queryReportKey: String? = null,
    @field:JsonIgnore
    var actionReportKey: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(title)
            writeString(subTitle)
            // The enum is stored by its constant name, and the reader rebuilds it with valueOf,
            // which throws if the name matches no constant.
            writeString(authType.name)
            writeString(image1Url)
            writeString(image2Url)
            writeString(detailImageUrl)
            writeInt(order)
            // The count goes first so the reader knows how many badge records follow: for example,
            // two badges write 2, then each badge's own fields.
            writeInt(badgeList.size)
            badgeList.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeString(description)
            writeString(deadline)
            writeString(times)
            writeString(campaignId)
            // A 0/1 flag marks whether an action is present; only for 1 is its name written, and
            // the reader checks the same flag before reading.
            if(action == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeString(action!!.name)
            }
            writeString(deeplink)
            writeString(queryReportKey)
            writeString(actionReportKey)
        }
    }

    class Creator : Parcelable.Creator<LoyaltyCorpBenefitCardDto> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCorpBenefitCardDto {
            // Reads each value in exactly the write order. The !! calls expect non-null strings
            // for fields that are declared non-null, and they throw NullPointerException if a null
            // is read there.
            return LoyaltyCorpBenefitCardDto(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                title = parcel.readString()!!,
                subTitle = parcel.readString()!!,
                authType = LoyaltyCorpBenefitCardAuthType.valueOf(parcel.readString()!!),
                image1Url = parcel.readString(),
                image2Url = parcel.readString(),
                detailImageUrl = parcel.readString(),
                order = parcel.readInt(),
                badgeList = MutableList(parcel.readInt()){ LoyaltyCorpBenefitCardBadgeInfoDto.CREATOR.createFromParcel(parcel) },
                description = parcel.readString()!!,
                deadline = parcel.readString(),
                times = parcel.readString(),
                campaignId = parcel.readString(),
                action = if(parcel.readInt() == 0) null else LoyaltyCorpBenefitCardActionType.valueOf(parcel.readString()!!),
                deeplink = parcel.readString(),
                queryReportKey = parcel.readString(),
                actionReportKey = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<LoyaltyCorpBenefitCardDto?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyCorpBenefitCardDto> = Creator()
    }
}
