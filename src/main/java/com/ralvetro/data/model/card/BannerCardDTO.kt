/*
 * Carries a banner card's text, images, colors, two buttons, layout style and order, and makes it
 * Parcelable by hand. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, or every later value shifts. The nullable style and order are each preceded by an
 * int flag: 0 for null, 1 for present. CREATOR rebuilds instances through that constructor.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class BannerCardDTO(
    var title: String? = null,
    var description: String? = null,
    var backgroundImageUrl: String? = null,
    var button1: ButtonDto? = null,
    var button2: ButtonDto? = null,
    var fontColorHex: String? = null,
    var backgroundStartColor: String? = null,
    var backgroundEndColor: String? = null,
    var imageUrl: String? = null,
    var style: Style? = null,
    var order: Int? = null
) : BaseCardDTO(CARD_TYPE), Parcelable {

    enum class Style {
        LEFT_IMAGE_ONE_BUTTON,
        RIGHT_IMAGE_ONE_BUTTON,
        LEFT_IMAGE_TWO_BUTTON,
        RIGHT_IMAGE_TWO_BUTTON,
    }

    /**
     * Each nonzero flag means a value follows. Style.valueOf throws if the stored name matches no
     * Style constant, for example after a constant is renamed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(BannerCardDTO::class.java.classLoader),
        parcel.readParcelable(BannerCardDTO::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() != 0) { Style.valueOf(parcel.readString()!!) } else {null},
        if(parcel.readInt() != 0) { parcel.readInt() } else {null}
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(backgroundImageUrl)
        parcel.writeParcelable(button1, flags)
        parcel.writeParcelable(button2, flags)
        parcel.writeString(fontColorHex)
        parcel.writeString(backgroundStartColor)
        parcel.writeString(backgroundEndColor)
        parcel.writeString(imageUrl)
        // Strings and Parcelables can be written as null directly, but the enum and Int cannot, so
        // each gets a presence flag. For example, order 3 writes 1 then 3, while a null order
        // writes only 0.
        if(style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(style!!.name)
        }
        if(order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Type tag passed to BaseCardDTO.
         */
        const val CARD_TYPE = "BannerCardDTO"
        @JvmField
        val CREATOR: Parcelable.Creator<BannerCardDTO> = object : Parcelable.Creator<BannerCardDTO> {
            override fun createFromParcel(parcel: Parcel): BannerCardDTO {
                return BannerCardDTO(parcel)
            }

            override fun newArray(size: Int): Array<BannerCardDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

}
