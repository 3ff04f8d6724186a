/*
 * Response model for recontract activation that implements Parcelable by hand. writeToParcel
 * writes the two strings and then the button, and Creator reads them back in that same order into
 * the constructor. Changing either order breaks the round trip.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto

data class SolRecontractActivationResponseDto(
    var headerTitle: String? = null,
    var campaignActivationTitle: String? = null,
    var backToHomeButton: ButtonDto? = null
) : BaseResponseDto(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(headerTitle)
        out.writeString(campaignActivationTitle)
        out.writeParcelable(backToHomeButton, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SolRecontractActivationResponseDto> {
        override fun createFromParcel(parcel: Parcel): SolRecontractActivationResponseDto {
            return SolRecontractActivationResponseDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(SolRecontractActivationResponseDto::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SolRecontractActivationResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolRecontractActivationResponseDto> = Creator()
    }
}
