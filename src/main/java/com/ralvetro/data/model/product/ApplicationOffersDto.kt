/*
 * Groups a titled list of application offers with a choose-application button and stores them as
 * one Parcel record. writeToParcel emits the title, a list-presence flag, the list, then the
 * button. createFromParcel consumes the same fields in the same order, so the two methods must
 * change together.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class ApplicationOffersDto(
        var applicationOffersTitle: String? = null,
        var applicationOffers: List<ApplicationOfferDto>? = null,
        var chooseApplicationButton: ButtonDto? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applicationOffersTitle)
        // Presence marker, then size and the items without per-item markers
        val offers = applicationOffers
        // A null list writes only the 0 flag and no size, so null and empty lists stay distinct:
        // an empty list writes 1 followed by a size of 0.
        if (offers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offers.size)
            for (offer in offers) {
                offer.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(chooseApplicationButton, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicationOffersDto> {
        override fun createFromParcel(parcel: Parcel): ApplicationOffersDto {
            val title = parcel.readString()
            val offers: ArrayList<ApplicationOfferDto>?
            if (parcel.readInt() == 0) {
                offers = null
            } else {
                val size = parcel.readInt()
                offers = ArrayList(size)
                // Reads back exactly size offers inline. For example, a stored size of 2 consumes
                // two title/URL string pairs before the button is read.
                repeat(size) {
                    offers.add(ApplicationOfferDto.createFromParcel(parcel))
                }
            }
            return ApplicationOffersDto(
                    title,
                    offers,
                    parcel.readParcelable(ApplicationOffersDto::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<ApplicationOffersDto?> {
            return arrayOfNulls(size)
        }
    }
}
