/*
 * Holds six nullable strings that describe one benefit, and makes them Parcelable. writeToParcel
 * and createFromParcel share a positional layout, so adding or reordering a field means changing
 * both in step.
 */
package com.ralvetro.data.model.postpaid.detail

import android.os.Parcel
import android.os.Parcelable

data class MainBenefitModel(
    val name: String? = null,
    val value: String? = null,
    val unitValue: String? = null,
    val iconUrl: String? = null,
    val extraContent: String? = null,
    val key: String? = null
) : Parcelable {
    /**
     * The order of these six writes is the parcel layout, running name, value, unitValue, iconUrl,
     * extraContent, key.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(unitValue)
        parcel.writeString(iconUrl)
        parcel.writeString(extraContent)
        parcel.writeString(key)
    }

    /**
     * Zero marks that no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MainBenefitModel> {
        override fun createFromParcel(parcel: Parcel): MainBenefitModel {
            // Each readString fills the next constructor parameter in order, so a mismatch with
            // the write order would silently put the strings in the wrong fields.
            return MainBenefitModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MainBenefitModel?> {
            return arrayOfNulls(size)
        }
    }
}
