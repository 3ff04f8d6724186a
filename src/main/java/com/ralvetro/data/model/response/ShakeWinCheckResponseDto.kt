/*
 * Carries the result of a shake-win check and makes it Parcelable by hand, so the write and read
 * sides must stay in the same order. writeToParcel emits every field in constructor order. Each
 * optional enum, nested object and the list is preceded by an int flag, 1 when present and 0 when
 * absent. Enums travel as their names, and the list travels as a count followed by each element.
 * The secondary constructor reads that same sequence back, and CREATOR routes createFromParcel to
 * it.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.enums.ShakeWinStatus
import com.ralvetro.data.model.enums.ShakeWinType
import com.ralvetro.data.model.shakewin.SelectiveOfferResponse
import com.ralvetro.data.model.shakewin.ShareableOfferResponse
import kotlinx.parcelize.parcelableCreator

data class ShakeWinCheckResponseDto(
    var status: ShakeWinStatus? = null,
    var title: String? = null,
    var button1: ButtonDto? = null,
    var button2: ButtonDto? = null,
    var remainingCount: Int = 0,
    var shakeWinType: ShakeWinType? = null,
    var shareableOfferResponse: ShareableOfferResponse? = null,
    var familyInfoResponse: FamilyInfoResponse? = null,
    var selectiveOfferResponse: SelectiveOfferResponse? = null,
    val shakeWinMainPageOfferResponseList: List<ShakeWinMainPageOfferResponseList>? = null
) : BaseResponseDto(), Parcelable {
    /**
     * Arguments are evaluated left to right, so each read takes the next value in the order
     * writeToParcel wrote it; a flag of 0 gives null without reading a payload, and an enum name
     * missing from ShakeWinStatus or ShakeWinType makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { ShakeWinStatus.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readParcelable(ShakeWinCheckResponseDto::class.java.classLoader),
        parcel.readParcelable(ShakeWinCheckResponseDto::class.java.classLoader),

        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { ShakeWinType.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.let { ShareableOfferResponse.CREATOR.createFromParcel(parcel) },

        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<FamilyInfoResponse>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { SelectiveOfferResponse.CREATOR.createFromParcel(parcel) },
        // presence flag, then the element count
        parcel.readInt().takeIf { it != 0 }?.let {
            // The count comes right after the flag, and the list is sized to it up front.
            val size = parcel.readInt()
            val list = ArrayList<ShakeWinMainPageOfferResponseList>(size)
            repeat(size) {
                list.add(ShakeWinMainPageOfferResponseList.createFromParcel(parcel))
            }
            list
        }
    )

    /**
     * Adding, removing or reordering a write here needs the same change in the parcel constructor,
     * or every later value is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status != null) {
            parcel.writeInt(1)
            // The constant's name is written rather than its ordinal, so the reader resolves it
            // with valueOf.
            parcel.writeString(status!!.name)
        } else {
            parcel.writeInt(0)
        }

        // title and the buttons carry no flag of their own, because writeString and
        // writeParcelable encode null themselves.
        parcel.writeString(title)
        parcel.writeParcelable(button1, flags)
        parcel.writeParcelable(button2, flags)
        parcel.writeInt(remainingCount)

        if (shakeWinType != null) {
            parcel.writeInt(1)
            parcel.writeString(shakeWinType!!.name)
        } else {
            parcel.writeInt(0)
        }

        if (shareableOfferResponse != null) {
            parcel.writeInt(1)
            shareableOfferResponse!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (familyInfoResponse != null) {
            parcel.writeInt(1)
            familyInfoResponse!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (selectiveOfferResponse != null) {
            parcel.writeInt(1)
            selectiveOfferResponse!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // For example, a two-item list writes 1, 2, then both items; an empty list writes 1, 0; a
        // null list writes only 0.
        if (shakeWinMainPageOfferResponseList != null) {
            parcel.writeInt(1)
            parcel.writeInt(shakeWinMainPageOfferResponseList.size)
            shakeWinMainPageOfferResponseList.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0, declaring no file descriptors in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion object is exposed as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ShakeWinCheckResponseDto> {
        override fun createFromParcel(parcel: Parcel): ShakeWinCheckResponseDto {
            return ShakeWinCheckResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<ShakeWinCheckResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
