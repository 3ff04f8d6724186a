/*
 * Carries a shareable offer, with its texts, buttons and optional DergilikDTO, through an Android
 * Parcel. writeToParcel writes the fields in constructor order, and Creator.createFromParcel reads
 * them back in that same order as positional constructor arguments, so the two must change
 * together.
 */
package com.ralvetro.data.model.shakewin

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class ShareableOfferResponse(
    var gsmNumberLabel: String? = null,
    var shareGsmNumberDescription: String? = null,
    var boxTitle: String? = null,
    var iconImageUrl: String? = null,
    var emocanType: String? = null,
    var showDergilikVideo: Boolean = false,
    var applicationButton: ButtonDto? = null,
    var shakeAgainButton: ButtonDto? = null,
    var dergilik: DergilikDTO? = null,
    var button1: ButtonDto? = null,
    var button2: ButtonDto? = null,
    var buttonShareOffer: ButtonDto? = null,
    var buttonUseYourSelfOffer: ButtonDto? = null,
    var buttonSendMsisdn: ButtonDto? = null,
) : Parcelable {

    /**
     * This write order is the wire format, so adding, removing or moving a write without the
     * matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gsmNumberLabel)
        parcel.writeString(shareGsmNumberDescription)
        parcel.writeString(boxTitle)
        parcel.writeString(iconImageUrl)
        parcel.writeString(emocanType)
        // true is written as 1, and the reader treats any non-zero int as true.
        parcel.writeInt(if (showDergilikVideo) 1 else 0)
        parcel.writeParcelable(applicationButton, flags)
        parcel.writeParcelable(shakeAgainButton, flags)
        // Presence flag followed by the inline DergilikDTO contents
        val dergilik = this.dergilik
        // dergilik is written inline rather than through writeParcelable, so a leading 0 or 1
        // tells the reader whether DergilikDTO contents follow.
        if (dergilik == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dergilik.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(button1, flags)
        parcel.writeParcelable(button2, flags)
        parcel.writeParcelable(buttonShareOffer, flags)
        parcel.writeParcelable(buttonUseYourSelfOffer, flags)
        parcel.writeParcelable(buttonSendMsisdn, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShareableOfferResponse> {
        override fun createFromParcel(parcel: Parcel): ShareableOfferResponse {
            // For the Dergilik slot, the reader consumes the presence int first and calls
            // DergilikDTO.CREATOR only when that int is non-zero, so a written 0 yields null.
            return ShareableOfferResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readParcelable(ShareableOfferResponse::class.java.classLoader),
                parcel.readParcelable(ShareableOfferResponse::class.java.classLoader),
                if (parcel.readInt() == 0) null else DergilikDTO.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(ShareableOfferResponse::class.java.classLoader),
                parcel.readParcelable(ShareableOfferResponse::class.java.classLoader),
                parcel.readParcelable(ShareableOfferResponse::class.java.classLoader),
                parcel.readParcelable(ShareableOfferResponse::class.java.classLoader),
                parcel.readParcelable(ShareableOfferResponse::class.java.classLoader)
            )
        }

        /**
         * Returns an array of the requested size with every slot null; for example, size 3 gives
         * three nulls.
         */
        override fun newArray(size: Int): Array<ShareableOfferResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareableOfferResponse> = Creator()
    }
}
