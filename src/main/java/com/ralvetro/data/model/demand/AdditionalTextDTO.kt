/*
 * Carries three optional strings (a title, a type and a process parameter name) and copies them
 * through an Android Parcel. The Creator reads them back in the same order writeToParcel wrote
 * them. Every field is nullable, so nulls survive the round trip.
 */
package com.ralvetro.data.model.demand

import android.os.Parcel
import android.os.Parcelable

data class AdditionalTextDTO(
    var title: String? = null,
    var type: String? = null,
    var processParameterName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(processParameterName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdditionalTextDTO> {
        /**
         * These positional reads fill title, type and processParameterName, which is the order
         * they were written.
         */
        override fun createFromParcel(parcel: Parcel): AdditionalTextDTO {
            return AdditionalTextDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdditionalTextDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalTextDTO> = Creator()
    }
}
