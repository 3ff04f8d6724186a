/*
 * Models a settings menu entry with nested child entries and sends the whole tree through an
 * Android Parcel. writeToParcel writes fields in a fixed order, recursing into the children after
 * their count, and the nested Creator reads them back in that same order, so the two must change
 * together.
 */
package com.ralvetro.data.model.settings

import android.os.Parcel
import android.os.Parcelable

data class SettingsMenuItemDto(
    var title: String? = null,
    var url: String? = null,
    var subMenuList: List<SettingsMenuItemDto> = listOf(),
    var isRootMenu: Boolean = false,
    var iconUrl: String? = null,
    var isAboutMenu: Boolean? = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(url)
            writeInt(subMenuList.size)
            subMenuList.forEach { it.writeToParcel(this, flags) }
            writeInt(if (isRootMenu) 1 else 0)
            writeString(iconUrl)
            // A presence flag precedes the nullable value
            isAboutMenu?.let {
                // True writes 1 then 1, false writes 1 then 0, and null writes a lone 0.
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<SettingsMenuItemDto> {
        override fun createFromParcel(parcel: Parcel): SettingsMenuItemDto {
            with(parcel) {
                // Named arguments run in the order written, which must match the write order.
                return SettingsMenuItemDto(
                    title = readString(),
                    url = readString(),
                    subMenuList = mutableListOf<SettingsMenuItemDto>().apply {
                        repeat(readInt()) { _ ->
                            add(createFromParcel(parcel))
                        }
                    },
                    isRootMenu = readInt() != 0,
                    iconUrl = readString(),
                    isAboutMenu = parcel.readInt().takeIf { it != 0 }?.let { readInt() != 0 }
                )
            }
        }

        override fun newArray(size: Int): Array<SettingsMenuItemDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, as the Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsMenuItemDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
}
