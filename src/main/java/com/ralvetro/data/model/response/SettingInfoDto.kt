/*
 * Holds one settings entry with title, icon URL, action URL and an optional nested submenu, and
 * writes it to an Android Parcel by hand. writeToParcel emits the three strings, then a
 * flag-guarded submenu, and CREATOR reads them back in that same order.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SettingInfoDto(var title: String? = null,
                          var iconUrl: String? = null,
                          var actionUrl: String? = null,
                          var subMenuList: SubMenuListDto? = null,
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(iconUrl)
        parcel.writeString(actionUrl)
        // Presence flag followed by the nested menu list, if any
        val subMenuList = this.subMenuList
        if (subMenuList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subMenuList.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SettingInfoDto> {
        /**
         * Reads must mirror the write order exactly. A flag of 0 gives a null submenu, and any
         * other value hands the rest of the parcel to the SubMenuListDto creator.
         */
        override fun createFromParcel(parcel: Parcel): SettingInfoDto = SettingInfoDto(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<SubMenuListDto>().createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<com.ralvetro.data.model.response.SettingInfoDto?> = arrayOfNulls(size)
    }
}
