/*
 * Carries a gift-privilege loyalty entry as a LoyaltyInformationDto subtype that can be passed in
 * a Parcel. writeToParcel and CREATOR.createFromParcel must handle the same six fields in the same
 * order. The two report keys are skipped by Jackson but still survive parcelling.
 */
package com.ralvetro.data.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.ralvetro.core.model.ButtonDto

data class LoyaltyGiftPrivilegeInformationDto(
    var offerId: String? = null,
    var imageUrl: String? = null,
    var backgroundImageUrl: String? = null,
    var button: ButtonDto? = null,

    @field:JsonIgnore
    var queryReportKey: String? = null,

    @field:JsonIgnore
    var actionReportKey: String? = null
) : LoyaltyInformationDto(), Parcelable {
    /**
     * Writes only the fields declared in this class. Any field added here needs a matching read at
     * the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(imageUrl)
        parcel.writeString(backgroundImageUrl)
        parcel.writeParcelable(button, flags)
        parcel.writeString(queryReportKey)
        parcel.writeString(actionReportKey)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyGiftPrivilegeInformationDto> {
        override fun createFromParcel(parcel: Parcel): LoyaltyGiftPrivilegeInformationDto {
            // Arguments bind to the constructor by position, so this order mirrors writeToParcel.
            // This class's loader is used to resolve the nested ButtonDto.
            return LoyaltyGiftPrivilegeInformationDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(LoyaltyGiftPrivilegeInformationDto::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoyaltyGiftPrivilegeInformationDto?> {
            return arrayOfNulls(size)
        }
    }
}
