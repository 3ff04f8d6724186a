/*
 * Carries the display data for one device campaign and lets Android pass it between components
 * through a Parcel. writeToParcel writes every property in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order as positional constructor arguments.
 * Adding, removing or reordering a property therefore means changing both methods together. The
 * button goes through writeParcelable, while the insurance is written inline behind a presence
 * flag.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

/**
 * Every property has a default, so DeviceCampaignDto() builds an empty instance. The
 * remaning/remaing fields and the remaining fields are separate properties, and each one is
 * written and read on its own.
 */
data class DeviceCampaignDto(
    var id: Long = 0,
    var deviceName: String? = null,
    var deviceImageUrl: String? = null,
    var paidPercentage: Double = 0.0,
    var startDateTitle: String? = null,
    var startDate: String? = null,
    var endDateTitle: String? = null,
    var endDate: String? = null,
    var installmentAmount: String? = null,
    var installmentAmountUnit : String? = null,
    var installmentCount: String? = null,
    var remaningAmount: String? = null,
    var remaningAmountUnit: String? = null,
    var remaingDescription: String? = null,
    var remaningInfo: String? = null,
    var remainingAmount: String? = null,
    var remainingAmountUnit: String? = null,
    var remainingDescription: String? = null,
    var remainingInfo: String? = null,
    var detailInfoButton: ButtonDto? = null,
    var deviceInsuranceDto: DeviceInsuranceDto? = null,
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(deviceName)
            parcel.writeString(deviceImageUrl)
            parcel.writeDouble(paidPercentage)
            parcel.writeString(startDateTitle)
            parcel.writeString(startDate)
            parcel.writeString(endDateTitle)
            parcel.writeString(endDate)
            parcel.writeString(installmentAmount)
            parcel.writeString(installmentAmountUnit)
            parcel.writeString(installmentCount)
            parcel.writeString(remaningAmount)
            parcel.writeString(remaningAmountUnit)
            parcel.writeString(remaingDescription)
            parcel.writeString(remaningInfo)
            parcel.writeString(remainingAmount)
            parcel.writeString(remainingAmountUnit)
            parcel.writeString(remainingDescription)
            parcel.writeString(remainingInfo)
            // writeParcelable stores the button's class together with its content, which is why
            // the reader passes a class loader to readParcelable. A null button comes back as
            // null.
            parcel.writeParcelable(detailInfoButton, flags)
            // A leading int marks whether the insurance follows (1) or is absent (0)
            deviceInsuranceDto?.let {
                parcel.writeInt(1)
                // The insurance is written without its class name, so the reader must call
                // DeviceInsuranceDto.CREATOR directly rather than readParcelable.
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }


        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DeviceCampaignDto> {
            /**
             * Arguments are positional, so the read order must mirror writeToParcel exactly. For
             * example, the fourth value is readDouble because the fourth write is
             * writeDouble(paidPercentage).
             */
            override fun createFromParcel(parcel: Parcel): DeviceCampaignDto = DeviceCampaignDto(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(DeviceCampaignDto::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero flag leads to reading the insurance; only 0 yields null.
                    DeviceInsuranceDto.CREATOR.createFromParcel(parcel)
                }
            )
            override fun newArray(size: Int): Array<DeviceCampaignDto?> = arrayOfNulls(size)
        }
}
