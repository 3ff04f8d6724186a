/*
 * Carries a badge's icon URL, title and background colour, all nullable, and makes it Parcelable
 * so it can pass through a Parcel.
 */
package com.ralvetro.data.model.packagetariff

import android.os.Parcel
import android.os.Parcelable

data class PackageBadgeDto(
    var iconUrl: String? = null,
    var title: String? = null,
    var backgroundColor: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the reads in createFromParcel, because a Parcel stores no
        // field names.
        out.writeString(iconUrl)
        out.writeString(title)
        out.writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PackageBadgeDto> =
            object : Parcelable.Creator<PackageBadgeDto> {
                override fun createFromParcel(parcel: Parcel): PackageBadgeDto {
                    return PackageBadgeDto(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PackageBadgeDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
