/*
 * Holds a campaign's name, its start and end dates with their display titles, two buttons, and
 * offer, campaign and URL-suffix identifiers, and moves them through an Android Parcel.
 * writeToParcel writes eight strings and two nullable parcelables in a fixed sequence.
 * createFromParcel reads them back by position into the constructor, so the constructor argument
 * order and the write order must stay aligned.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class CampaignDto(
        var campaignName: String? = null,
        var startDateTitle: String? = null,
        var startDate: String? = null,
        var endDateTitle: String? = null,
        var endDate: String? = null,
        var detailInfoButton: ButtonDto? = null,
        var chooseApplicationButton: ButtonDto? = null,
        var cpcmOfferId: String? = null,
        var campaignId:String? = null,
        var urlPostfix: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignName)
        parcel.writeString(startDateTitle)
        parcel.writeString(startDate)
        parcel.writeString(endDateTitle)
        parcel.writeString(endDate)
        // writeParcelable records a null marker for an absent button, and readParcelable turns
        // that marker back into null.
        parcel.writeParcelable(detailInfoButton, flags)
        parcel.writeParcelable(chooseApplicationButton, flags)
        parcel.writeString(cpcmOfferId)
        parcel.writeString(campaignId)
        parcel.writeString(urlPostfix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignDto> {
        override fun createFromParcel(parcel: Parcel): CampaignDto {
            return CampaignDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(CampaignDto::class.java.classLoader),
                    parcel.readParcelable(CampaignDto::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CampaignDto?> {
            return arrayOfNulls(size)
        }
    }
}
