/*
 * Carries the description, last date and activation button for activating a gold membership, and
 * writes them to a Parcel in that order, which createFromParcel reads back in the same order.
 */
package com.ralvetro.data.model.loyalty.goldmembership

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class GoldMembershipActivateDto(
    val description: String? =null,
    val lastDate: String? = null,
    val activateButtonDto: ButtonDto? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(lastDate)
        // writeParcelable stores the button's class name before its data, so readParcelable needs
        // a class loader to rebuild it; a null button comes back as null.
        parcel.writeParcelable(activateButtonDto, flags)
    }

    companion object CREATOR : Parcelable.Creator<GoldMembershipActivateDto> {
        override fun createFromParcel(parcel: Parcel): GoldMembershipActivateDto {
            return GoldMembershipActivateDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(GoldMembershipActivateDto::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<GoldMembershipActivateDto?> {
            return arrayOfNulls(size)
        }
    }
}
