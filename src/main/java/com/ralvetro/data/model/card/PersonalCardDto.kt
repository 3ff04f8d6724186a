/*
 * Carries a personal card's text, colors, image links, button, and day, hour, minute and second
 * values with their labels and a colon delimiter. It flattens them into a Parcel so Android can
 * move the card between components. writeToParcel and CREATOR.createFromParcel walk all seventeen
 * properties in constructor order, and the button is the only nested Parcelable.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.core.model.ButtonDto

data class PersonalCardDto(
    var description: String? = null,
    var imageUrl: String? = null,
    var button: ButtonDto? = null,
    var reportLabel: String? = null,
    var offerId: String? = null,
    var descriptionColorHex: String? = null,
    var titleLabel: String? = null,
    var day: String? = null,
    var dayLabel: String? = null,
    var hour: String? = null,
    var hourLabel: String? = null,
    var minute: String? = null,
    var minuteLabel: String? = null,
    var second: String? = null,
    var secondLabel: String? = null,
    var colonDelimiter: String? = null,
    var iconUrl: String? = null
) : Parcelable {

    /**
     * Adding, removing or reordering a property means changing this list and the constructor call
     * in createFromParcel together. Otherwise, every later string is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // writeParcelable writes the button's class name before its contents, so the reading side
        // needs a class loader able to resolve ButtonDto.
        parcel.writeParcelable(button, flags)
        parcel.writeString(reportLabel)
        parcel.writeString(offerId)
        parcel.writeString(descriptionColorHex)
        parcel.writeString(titleLabel)
        parcel.writeString(day)
        parcel.writeString(dayLabel)
        parcel.writeString(hour)
        parcel.writeString(hourLabel)
        parcel.writeString(minute)
        parcel.writeString(minuteLabel)
        parcel.writeString(second)
        parcel.writeString(secondLabel)
        parcel.writeString(colonDelimiter)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalCardDto> {
        override fun createFromParcel(parcel: Parcel): PersonalCardDto {
            return PersonalCardDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PersonalCardDto::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Android calls this to build a typed array of the given size, with every slot null, when
         * it unparcels several cards at once.
         */
        override fun newArray(size: Int): Array<PersonalCardDto?> {
            return arrayOfNulls(size)
        }
    }
}
