/*
 * Carries a text, an optional app-store button and an icon URL across an Android Parcel by hand.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them: text, a
 * button flag with its inline fields, then iconUrl.
 */
package com.ralvetro.data.model.shakewin

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.common.AppStoreButtonDTO
import kotlinx.parcelize.parcelableCreator

data class DergilikDTO(
    var text: String? = null,
    var button: AppStoreButtonDTO? = null,
    var iconUrl: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DergilikDTO> {
        override fun createFromParcel(parcel: Parcel): DergilikDTO {
            return DergilikDTO(parcel)
        }

        override fun newArray(size: Int): Array<DergilikDTO?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<AppStoreButtonDTO>().createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A 0 flag means no button bytes follow. A 1 flag means the button's fields follow inline
        // with no class name, so the constructor reads them through parcelableCreator.
        button.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.let { p -> it.writeToParcel(p, flags) }
            }
        }
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
