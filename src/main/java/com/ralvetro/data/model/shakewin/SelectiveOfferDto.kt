/*
 * Holds a selective offer's button, id, image, title, type, popup and related details, and moves
 * them through an Android Parcel by hand. writeToParcel and the Parcel constructor form one
 * contract and must list the seven fields in the same order. The two nullable values without a
 * class header, type and relatedDto, each get an int presence flag first.
 */
package com.ralvetro.data.model.shakewin

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.model.ButtonDto

data class SelectiveOfferDto(
    var button: ButtonDto? = null,
    var offerId: String? = null,
    var image: String? = null,
    var title: String? = null,
    var type: SelectiveOfferType? = SelectiveOfferType.STANDARD,
    var popupDTO: BasePopupDTO? = null,
    var relatedDto: SelectiveOfferRelatedDto? = null
) : Parcelable {
    companion object  CREATOR : Parcelable.Creator<SelectiveOfferDto> {
        override fun createFromParcel(parcel: Parcel): SelectiveOfferDto {
            return SelectiveOfferDto(parcel)
        }

        override fun newArray(size: Int): Array<SelectiveOfferDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The button and popupDTO are read with this class's class loader, so their classes must be
     * reachable from it. Each read consumes exactly what the matching write produced.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SelectiveOfferDto::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else SelectiveOfferType.valueOf(parcel.readString()!!),
        parcel.readParcelable( SelectiveOfferDto::class.java.classLoader),
        if (parcel.readInt() == 0) null else SelectiveOfferRelatedDto.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(button, flags)
        parcel.writeString(offerId)
        parcel.writeString(image)
        parcel.writeString(title)
        // The enum goes by name. A null type writes 0 and comes back null rather than the STANDARD
        // default. A name missing from SelectiveOfferType makes valueOf throw when the offer is
        // read back.
        type.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        parcel.writeParcelable(popupDTO, flags)
        // relatedDto is written inline without a class name, so the reader uses
        // SelectiveOfferRelatedDto.CREATOR directly after seeing the flag 1.
        relatedDto.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.let { p -> it.writeToParcel(p, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
