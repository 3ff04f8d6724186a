/*
 * Carries popup content and makes it Parcelable by hand: button labels and URLs, a PopupType and
 * an optional list of ButtonDto. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * The nullable enum and the nullable list each start with a 0/1 presence flag, and the list also
 * writes its size. CREATOR publishes the Creator where Android's Parcelable lookup expects it.
 */
package com.ralvetro.data.model.base

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.common.ButtonDto
import com.ralvetro.core.model.PopupType
import kotlinx.parcelize.parcelableCreator

open class BasePopupDTO(
    var popupTitle: String? = null,
    var popupDescription: String? = null,
    var popupButtonTitle: String? = null,
    var popupButtonUrl: String? = null,
    var cancelButtonTitle: String? = null,
    var cancelButtonUrl: String? = null,
    var popupType: PopupType? = null,
    var buttonList: List<ButtonDto>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(popupTitle)
        dest.writeString(popupDescription)
        dest.writeString(popupButtonTitle)
        dest.writeString(popupButtonUrl)
        dest.writeString(cancelButtonTitle)
        dest.writeString(cancelButtonUrl)
        // A flag of 0 means null; otherwise 1 is written, followed by the enum constant's name.
        if (popupType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(popupType!!.name)
        }
        if (buttonList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the elements so the reader knows how many ButtonDto to read
            // back.
            dest.writeInt(buttonList!!.size)
            for (buttonDto in buttonList!!) {
                // Elements are written with no class name, so the reader must decode them with
                // ButtonDto's own creator.
                buttonDto.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<BasePopupDTO> {
        override fun createFromParcel(source: Parcel): BasePopupDTO {
            val popupTitle: String? = source.readString()
            val popupDescription: String? = source.readString()
            val popupButtonTitle: String? = source.readString()
            val popupButtonUrl: String? = source.readString()
            val cancelButtonTitle: String? = source.readString()
            val cancelButtonUrl: String? = source.readString()
            val typeCode = source.readInt()
            val popupType = if (typeCode == 0) {
                null
            } else {
                // valueOf throws IllegalArgumentException if the stored name no longer matches any
                // PopupType constant.
                PopupType.valueOf(source.readString()!!)
            }
            // Any nonzero flag counts as present, which matches the 1 written by writeToParcel.
            val hasValue = source.readInt() != 0
            var list: ArrayList<ButtonDto>? = null
            if (hasValue) {
                val length = source.readInt()

                list = ArrayList<ButtonDto>(length)
                // A list written as empty comes back as an empty list rather than null, so null
                // and empty stay distinct.
                if (length > 0) {
                    repeat(length) {
                        list.add(parcelableCreator<ButtonDto>().createFromParcel(source))
                    }
                }
            }

            return BasePopupDTO(
                popupTitle,
                popupDescription,
                popupButtonTitle,
                popupButtonUrl,
                cancelButtonTitle,
                cancelButtonUrl,
                popupType,
                list
            )
        }

        override fun newArray(size: Int): Array<BasePopupDTO?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android needs in order to find it by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BasePopupDTO> = Creator()
    }
}
