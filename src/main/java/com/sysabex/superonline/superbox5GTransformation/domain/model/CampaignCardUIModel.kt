/*
 * Holds the data a campaign card shows: campaign flags, product identity, speed, price, TV,
 * device, benefit, image, Superbox quota and location fields. The class is marked @Serializable
 * and also hand-writes its Android Parcelable support. writeToParcel writes every field in a fixed
 * order, and Creator.createFromParcel reads them back in that same order. Nested step, speed,
 * price and benefit models write themselves inline into the same parcel. The companion CREATOR
 * lets the platform rebuild an instance from a parcel.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class CampaignCardUIModel(
    val campaignId: String,
    val campaignName: String,
    val campaignCategory: String,
    val specialCampaign: Boolean,
    val showContract: Boolean,
    val showTvMsisdn: Boolean,
    val showGameMsisdn: Boolean,
    val earlyTermination: Boolean,
    val hasIpTv: Boolean,
    val hasWebTv: Boolean,
    val hasNetflix: Boolean,
    val checkHboRequired: Boolean,
    val sardisId: String?,
    val productId: String,
    val productType: String,
    val okdCampaign: Boolean,
    val orderConfirmation: Boolean,
    val showAppointmentInfo: Boolean,
    val stepList: List<StepUIModel>,
    val cardId: String,

    //speed And data
    val gameOfferId: String?,
    val speedDetails: SpeedDetailsUIModel,
    val dataQuota: String,

    //service Details
    val commitmentPeriod: String,
    val rank: String?,
    val serviceNumber: String,

    //price
    val priceDetails: PriceDetailsUIModel,

    //Tv Details
    val tvDetailList: List<String>,

    //device
    val deviceList: List<String>,

    //banner
    val bannerText: String?,
    val specialCardContent: String,

    //Benefit & image
    val benefitList: List<BenefitUIModel>,
    val imageList: List<String>,

    val offerId: String,

    val priority: Int?,
    val productTypeDesc: String,

    //superbox
    val superboxDataQuota: String,
    val superboxDataQuotaType: String,
    val superboxCardRibbon: List<String>,

    //5g
    val has5g: Boolean,

    val hasLocked: Boolean,

    // superbox additional data quota
    val superboxAdditionalDataQuotaName: String? = null,
    val superboxAdditionalDataQuotaType: String? = null,
    val superboxAdditionalDataQuota: String? = null,
    val variantSpeedInfo: String,
    val locationFlagInfo: String?,
    val locationFlag: Boolean? = null,
    val locationFlagText: String? = null,
    val fiveGIconUrl: String? = null,
    val dataSpeedLabelWithIconFromPM: String? = null
) : Parcelable {
    // Returning 0 declares that the parcel contents carry no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A Parcel is positional with no field names, so the order of writes here must match the order
    // of reads in Creator.createFromParcel exactly. Adding, removing or moving a field on one side
    // only shifts every later value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.campaignId)
        parcel.writeString(this.campaignName)
        parcel.writeString(this.campaignCategory)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (this.specialCampaign) 1 else 0)
        parcel.writeInt(if (this.showContract) 1 else 0)
        parcel.writeInt(if (this.showTvMsisdn) 1 else 0)
        parcel.writeInt(if (this.showGameMsisdn) 1 else 0)
        parcel.writeInt(if (this.earlyTermination) 1 else 0)
        parcel.writeInt(if (this.hasIpTv) 1 else 0)
        parcel.writeInt(if (this.hasWebTv) 1 else 0)
        parcel.writeInt(if (this.hasNetflix) 1 else 0)
        parcel.writeInt(if (this.checkHboRequired) 1 else 0)
        // writeString accepts null, and the matching readString returns null, so nullable strings
        // need no separate presence flag.
        parcel.writeString(this.sardisId)
        parcel.writeString(this.productId)
        parcel.writeString(this.productType)
        parcel.writeInt(if (this.okdCampaign) 1 else 0)
        parcel.writeInt(if (this.orderConfirmation) 1 else 0)
        parcel.writeInt(if (this.showAppointmentInfo) 1 else 0)
        // The list size goes first so the reader knows how many StepUIModel entries follow. An
        // empty list writes only the size 0.
        parcel.writeInt(stepList.size)
        for (step in stepList) {
            step.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.cardId)
        parcel.writeString(this.gameOfferId)
        // The nested model writes its own fields inline with no null marker, so the reader always
        // expects a full SpeedDetailsUIModel at this position.
        this.speedDetails.writeToParcel(parcel, flags)
        parcel.writeString(this.dataQuota)
        parcel.writeString(this.commitmentPeriod)
        parcel.writeString(this.rank)
        parcel.writeString(this.serviceNumber)
        this.priceDetails.writeToParcel(parcel, flags)
        // Each writeStringList here is paired with createStringArrayList in the reader.
        parcel.writeStringList(this.tvDetailList)
        parcel.writeStringList(this.deviceList)
        parcel.writeString(this.bannerText)
        parcel.writeString(this.specialCardContent)
        parcel.writeInt(benefitList.size)
        for (benefit in benefitList) {
            benefit.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(this.imageList)
        parcel.writeString(this.offerId)
        // A nullable Int uses a presence flag before the value. For example, priority 3 writes 1
        // and then 3, while null writes only 0.
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        parcel.writeString(this.productTypeDesc)
        parcel.writeString(this.superboxDataQuota)
        parcel.writeString(this.superboxDataQuotaType)
        parcel.writeStringList(this.superboxCardRibbon)
        parcel.writeInt(if (has5g) 1 else 0)
        parcel.writeInt(if (hasLocked) 1 else 0)
        parcel.writeString(this.superboxAdditionalDataQuotaName)
        parcel.writeString(this.superboxAdditionalDataQuotaType)
        parcel.writeString(this.superboxAdditionalDataQuota)
        parcel.writeString(this.variantSpeedInfo)
        parcel.writeString(this.locationFlagInfo)
        // The nullable Boolean has three states on the wire: null writes 0, false writes 1 then 0,
        // and true writes 1 then 1.
        if (locationFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (locationFlag) 1 else 0)
        }
        parcel.writeString(this.locationFlagText)
        parcel.writeString(this.fiveGIconUrl)
        parcel.writeString(this.dataSpeedLabelWithIconFromPM)
    }

    // Rebuilds the model by passing constructor arguments positionally, so the argument order is
    // tied to both the constructor and writeToParcel.
    class Creator : Parcelable.Creator<CampaignCardUIModel> {
        override fun createFromParcel(parcel: Parcel): CampaignCardUIModel {
            return CampaignCardUIModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                (0..<parcel.readInt()).map {
                    // Runs once for each index in 0 until the size read just before it. A size of
                    // 0 yields an empty list and consumes nothing more from the parcel.
                    StepUIModel.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString(),
                SpeedDetailsUIModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcelableCreator<PriceDetailsUIModel>().createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString()!!,
                (0..<parcel.readInt()).map {
                    // parcelableCreator obtains BenefitUIModel's Parcelable.Creator, and each call
                    // reads one benefit in the order they were written.
                    parcelableCreator<BenefitUIModel>().createFromParcel(parcel)
                },
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, which the Parcelable.Creator
         * contract uses for typed arrays.
         */
        override fun newArray(size: Int): Array<CampaignCardUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CampaignCardUIModel> = Creator()
    }

}
