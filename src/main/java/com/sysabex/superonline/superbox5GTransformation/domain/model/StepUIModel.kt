package com.sysabex.superonline.superbox5GTransformation.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One order step of a campaign card; written into the card's parcel inline (see
 * [CampaignCardUIModel]), so it keeps its own [CREATOR].
 */
@Serializable
data class StepUIModel(
    val step: Int,
    val title: String,
    val description: String?,
    val status: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(step)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StepUIModel> {
            override fun createFromParcel(parcel: Parcel) = StepUIModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<StepUIModel?> = arrayOfNulls(size)
        }
    }
}
