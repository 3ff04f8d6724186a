/*
 * Parcelable holder for a campaign section title, an optional device campaign list and an optional
 * insurance entry. writeToParcel writes the title first, then puts each nullable nested value
 * behind an int flag, 0 for null and 1 for present. CREATOR must read them back in exactly that
 * order and hands each nested body to that child's own CREATOR.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

class DeviceCampaignsDto(
    var deviceCampaignsTitle: String? = null,
    var deviceCampaignDtos: MutableList<DeviceCampaignDto>? = null,
    var deviceInsuranceDto: DeviceInsuranceDto? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceCampaignsDto> =
            object : Parcelable.Creator<DeviceCampaignsDto> {
                override fun createFromParcel(parcel: Parcel): DeviceCampaignsDto {
                    // Arguments are evaluated left to right, so the list flag is read before its
                    // size, and the insurance flag is read only after every campaign body.
                    return DeviceCampaignsDto(
                        parcel.readString(),
                        if (parcel.readInt() != 0) MutableList(parcel.readInt()) { DeviceCampaignDto.CREATOR.createFromParcel(parcel) } else null,
                        if (parcel.readInt() != 0) DeviceInsuranceDto.CREATOR.createFromParcel(parcel) else null
                    )
                }

                override fun newArray(size: Int): Array<DeviceCampaignsDto?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceCampaignsTitle)
        val deviceCampaignDtos = deviceCampaignDtos
        if (deviceCampaignDtos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For two campaigns this writes 1, then 2, then both bodies inline with no class name,
            // so they can only be read back through DeviceCampaignDto.CREATOR.
            out.writeInt(deviceCampaignDtos.size)
            for (dto in deviceCampaignDtos) {
                dto.writeToParcel(out, flags)
            }
        }
        val deviceInsuranceDto = deviceInsuranceDto
        if (deviceInsuranceDto == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deviceInsuranceDto.writeToParcel(out, flags)
        }
    }
}
