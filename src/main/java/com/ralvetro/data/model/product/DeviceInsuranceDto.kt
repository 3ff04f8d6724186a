/*
 * Parcelable holder for an insurance title, start and end date labels and values, and an optional
 * detail button. writeToParcel writes the five strings in declaration order and then the button,
 * and CREATOR reads the same sequence back. Any new field must go in at matching positions in
 * both.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.core.model.ButtonDto

data class DeviceInsuranceDto(
    var deviceInsuranceTitle: String? = null,
    var startDateTitle: String? = null,
    var startDate: String? = null,
    var endDateTitle: String? = null,
    var endDate: String? = null,
    var detailInfoButton: ButtonDto? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInsuranceDto> =
            object : Parcelable.Creator<DeviceInsuranceDto> {
                override fun createFromParcel(parcel: Parcel): DeviceInsuranceDto {
                    return DeviceInsuranceDto(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable(DeviceInsuranceDto::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<DeviceInsuranceDto?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceInsuranceTitle)
        out.writeString(startDateTitle)
        out.writeString(startDate)
        out.writeString(endDateTitle)
        out.writeString(endDate)
        // writeParcelable records the button's class name before its body, or a null marker, so a
        // missing button reads back as null without an extra flag.
        out.writeParcelable(detailInfoButton, flags)
    }
}
