/*
 * Holds the title, description and button of a gold membership congratulations pop-up and writes
 * them to a Parcel as two strings followed by the button.
 */
package com.ralvetro.data.model.loyalty.goldmembership

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class GoldMembershipCongratulationsPopUpDto(
    val title: String? = null,
    val description: String? = null,
    val activateButtonDto: ButtonDto? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeParcelable(activateButtonDto, flags)
    }

    companion object CREATOR : Parcelable.Creator<GoldMembershipCongratulationsPopUpDto> {
        override fun createFromParcel(parcel: Parcel): GoldMembershipCongratulationsPopUpDto {
            // Values are read in exactly the order writeToParcel wrote them; since both texts are
            // plain strings, swapping the first two reads would silently swap title and
            // description.
            return GoldMembershipCongratulationsPopUpDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(GoldMembershipCongratulationsPopUpDto::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<GoldMembershipCongratulationsPopUpDto?> {
            return arrayOfNulls(size)
        }
    }
}
