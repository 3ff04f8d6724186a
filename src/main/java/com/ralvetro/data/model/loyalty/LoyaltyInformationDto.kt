/*
 * Base loyalty information for subtypes, parcelled field by field. writeToParcel and
 * CREATOR.createFromParcel rely on the same sequence: five strings, then the nullable order stored
 * as a flag plus a value, then the badge URL.
 */
package com.ralvetro.data.model.loyalty

import android.os.Parcel
import android.os.Parcelable

open class LoyaltyInformationDto(
    var title: String? = null,
    var description: String? = null,
    var footerDescription: String? = null,
    var footerBackgroundColorMin: String? = null,
    var footerBackgroundColorMax: String? = null,
    var order: Int? = null,
    var badgeImageUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(footerDescription)
        parcel.writeString(footerBackgroundColorMin)
        parcel.writeString(footerBackgroundColorMax)
        // Presence flag first, then the value when set
        val order = order
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeString(badgeImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyInformationDto> {
        override fun createFromParcel(parcel: Parcel): LoyaltyInformationDto {
            // Fields are read in write order. The inline check consumes the flag and reads the
            // value only when the flag is non-zero.
            return LoyaltyInformationDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LoyaltyInformationDto?> {
            return arrayOfNulls(size)
        }
    }

}
