/*
 * Parcelable holder for one extra benefit offer: an offer id, a title, two amount strings with a
 * unit, cancel and choose-application buttons, and three more id strings. The stream is flat: five
 * strings, then the two buttons through writeParcelable, then the last three strings. CREATOR
 * reads them back in that same order.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.core.model.ButtonDto

data class ExtraBenefitDto(
    var offerId: String? = null,
    var extraBenefitTitle: String? = null,
    var extraBenefitAmount: String? = null,
    var extraBenefitAmount2: String? = null,
    var extraBenefitAmountUnit: String? = null,
    var cancelButton: ButtonDto? = null,
    var chooseApplicationButton: ButtonDto? = null,
    var cpcmOfferId: String? = null,
    var packageTariffDtoId: String? = null,
    var campaignDtoId: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraBenefitDto> =
            object : Parcelable.Creator<ExtraBenefitDto> {
                // Both buttons are resolved with this class's class loader, which readParcelable
                // needs to find the ButtonDto creator named in the stream. Swapping the two reads
                // would exchange the cancel and choose-application buttons.
                override fun createFromParcel(parcel: Parcel): ExtraBenefitDto {
                    return ExtraBenefitDto(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable(ExtraBenefitDto::class.java.classLoader),
                        parcel.readParcelable(ExtraBenefitDto::class.java.classLoader),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ExtraBenefitDto?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(offerId)
        out.writeString(extraBenefitTitle)
        out.writeString(extraBenefitAmount)
        out.writeString(extraBenefitAmount2)
        out.writeString(extraBenefitAmountUnit)
        // The buttons sit between the amount unit and cpcmOfferId. A null button is written as a
        // null marker and reads back as null.
        out.writeParcelable(cancelButton, flags)
        out.writeParcelable(chooseApplicationButton, flags)
        out.writeString(cpcmOfferId)
        out.writeString(packageTariffDtoId)
        out.writeString(campaignDtoId)
    }
}
