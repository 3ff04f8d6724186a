/*
 * Holds a list of campaign card models that can be serialized and passed through an Android
 * Parcel. writeToParcel writes the list size, then each card in order. CREATOR reads the size back
 * and rebuilds that many cards through the card type's own creator, so both sides must keep this
 * order.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Superbox5GCampaignCardUIModel(
    val campaignCardList: List<CampaignCardUIModel>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Superbox5GCampaignCardUIModel> {
            override fun createFromParcel(parcel: Parcel): Superbox5GCampaignCardUIModel {
                // The count is read first because writeToParcel writes it before any card; a size
                // of zero gives an empty list.
                val listSize = parcel.readInt()
                val list = ArrayList<CampaignCardUIModel>(listSize)
                repeat(listSize) {
                    list.add(CampaignCardUIModel.CREATOR.createFromParcel(parcel))
                }
                return Superbox5GCampaignCardUIModel(list)
            }

            override fun newArray(size: Int): Array<Superbox5GCampaignCardUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(campaignCardList.size)
        campaignCardList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
