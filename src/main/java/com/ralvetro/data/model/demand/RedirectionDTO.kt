/*
 * Holds an image URL and an optional ButtonDto and carries both through a Parcel. It writes the
 * URL string before the nested parcelable button, and CREATOR reads them back in the same order.
 */
package com.ralvetro.data.model.demand

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.core.model.ButtonDto

data class RedirectionDTO(
    var imageUrl: String? = null,
    var button: ButtonDto? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeParcelable(button, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedirectionDTO> {
        override fun createFromParcel(parcel: Parcel): RedirectionDTO {
            return RedirectionDTO(
                parcel.readString(),
                parcel.readParcelable(RedirectionDTO::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<RedirectionDTO?> {
            return arrayOfNulls(size)
        }
    }
}
