/*
 * Carries popup content (texts, button links, type and extra buttons) between Android components
 * as a hand-written Parcelable. writeToParcel writes six strings in a fixed order, then a 0/1
 * presence flag before the type name, then a flag, a count and each ButtonDto. The private parcel
 * constructor reads in exactly that order, so any added field must be written and read at the same
 * position.
 */
package com.ralvetro.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

open class BasePopupDTO(open var popupTitle: String? = null,
                        open var popupDescription: String? = null,
                        open var popupButtonTitle: String? = null,
                        open var popupButtonUrl: String? = null,
                        open var cancelButtonTitle: String? = null,
                        open var cancelButtonUrl: String? = null,
                        open var popupType: PopupType? = null,
                        open var buttonList: List<ButtonDto>? = null) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The type is sent as its enum name; valueOf throws if the name is not a PopupType
            // constant.
            PopupType.valueOf(parcel.readString()!!)
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = arrayListOf<ButtonDto>()
            repeat(size){
                // Each button is read by ButtonDto's generated creator, which matches the
                // writeToParcel calls on the writing side.
                list.add(parcelableCreator<ButtonDto>().createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(popupTitle)
        parcel.writeString(popupDescription)
        parcel.writeString(popupButtonTitle)
        parcel.writeString(popupButtonUrl)
        parcel.writeString(cancelButtonTitle)
        parcel.writeString(cancelButtonUrl)
        if (popupType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(popupType!!.name)
        }
        if (buttonList == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(buttonList!!.size)
            repeat(buttonList!!.size){
                buttonList!![it].writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field by name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BasePopupDTO> {
        override fun createFromParcel(parcel: Parcel): BasePopupDTO {
            return BasePopupDTO(parcel)
        }

        override fun newArray(size: Int): Array<BasePopupDTO?> {
            return arrayOfNulls(size)
        }
    }
}
