/*
 * Models a gift-box loyalty entry and moves it between Android components as a Parcelable. The
 * constructor fields, with the inherited base values, are written by writeToParcel and rebuilt by
 * the nested Creator, which must read them in exactly the order they were written. The subclass
 * fields go first, and the base class's block comes last. Two report keys are excluded from
 * Jackson mapping but still travel through the parcel.
 */
package com.ralvetro.data.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.enums.LoyaltyActionType
import kotlinx.parcelize.parcelableCreator

data class LoyaltyGiftBoxInformationDto(
    var button: ButtonDto? = null,
    var showBadge: Boolean? = null,
    var offerId: String? = null,
    var promoted: Boolean? = null,
    var shareable: Boolean? = null,
    var backgroundImage: String? = null,
    var thumbnail: String? = null,
    @JsonIgnore
    var queryReportKey: String? = null,
    @JsonIgnore
    var actionReportKey: String? = null,
    var showValidationPopUp: Boolean? = null,
    var loyaltyPopup: LoyaltyPopupDto? = null,
    var loyaltyActionType: LoyaltyActionType? = null,
    var badgeDeeplinkUrl: String? = null,
) : LoyaltyInformationDto(), Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the object's class, so the Creator's readParcelable can restore
        // it with this class's loader.
        parcel.writeParcelable(button, flags)
        val showBadge = this.showBadge
        if (showBadge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0, while null writes a single 0, so the reader
            // takes one or two ints depending on the first.
            parcel.writeInt(if (showBadge) 1 else 0)
        }
        parcel.writeString(offerId)
        val promoted = this.promoted
        if (promoted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (promoted) 1 else 0)
        }

        val shareable = this.shareable
        if (shareable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shareable) 1 else 0)
        }
        parcel.writeString(backgroundImage)
        parcel.writeString(thumbnail)

        // @JsonIgnore keeps these keys out of JSON only; they are still parceled here.
        parcel.writeString(queryReportKey)
        parcel.writeString(actionReportKey)

        val showValidationPopUp = this.showValidationPopUp
        if (showValidationPopUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showValidationPopUp) 1 else 0)
        }

        val loyaltyPopup = this.loyaltyPopup
        if (loyaltyPopup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The popup is written inline with no type header, so the Creator must read it with
            // LoyaltyPopupDto's own creator.
            loyaltyPopup.writeToParcel(parcel, flags)
        }
        val loyaltyActionType = this.loyaltyActionType
        if (loyaltyActionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name; on read, valueOf throws if the name matches no constant.
            parcel.writeString(loyaltyActionType.name)
        }
        parcel.writeString(badgeDeeplinkUrl)
        // The inherited title, description, footer, order and badge values follow, in the base
        // class's own layout.
        super.writeToParcel(parcel, flags)
    }

    /**
     * Rebuilds an instance by reading values in the same order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<LoyaltyGiftBoxInformationDto> {
        /**
         * Kotlin evaluates positional arguments left to right, and that order is what keeps each
         * read aligned with its write.
         */
        override fun createFromParcel(parcel: Parcel) =
            LoyaltyGiftBoxInformationDto(
                parcel.readParcelable(LoyaltyGiftBoxInformationDto::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<LoyaltyPopupDto>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LoyaltyActionType.valueOf(parcel.readString()!!),
                parcel.readString()
            ).apply {
                // The base block is read last because super.writeToParcel ran last; its seven
                // values are copied from a separately built base object.
                val base = LoyaltyInformationDto.createFromParcel(parcel)
                title = base.title
                description = base.description
                footerDescription = base.footerDescription
                footerBackgroundColorMin = base.footerBackgroundColorMin
                footerBackgroundColorMax = base.footerBackgroundColorMax
                order = base.order
                badgeImageUrl = base.badgeImageUrl
            }

        override fun newArray(size: Int): Array<LoyaltyGiftBoxInformationDto?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyGiftBoxInformationDto> = Creator()
    }
}
