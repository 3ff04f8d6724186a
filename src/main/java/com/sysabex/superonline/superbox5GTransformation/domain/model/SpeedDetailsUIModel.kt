package com.sysabex.superonline.superbox5GTransformation.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Speeds of a campaign card as the backend words them; upload and dataSpeedType may be absent.
 * Written into the card's parcel inline (see [CampaignCardUIModel]), so it keeps its own [CREATOR].
 */
@Serializable
data class SpeedDetailsUIModel(
    val download: String,
    val downloadUnit: String,
    val upload: String?,
    val dataSpeed: String,
    val dataSpeedLabel: String,
    val dataSpeedType: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(download)
        parcel.writeString(downloadUnit)
        parcel.writeString(upload)
        parcel.writeString(dataSpeed)
        parcel.writeString(dataSpeedLabel)
        parcel.writeString(dataSpeedType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpeedDetailsUIModel> {
            override fun createFromParcel(parcel: Parcel) = SpeedDetailsUIModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<SpeedDetailsUIModel?> = arrayOfNulls(size)
        }
    }
}
