package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

/**
 * Upsell offer of a product card; no field of it is read yet.
 */
class UpsellModelDTO : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpsellModelDTO> {
        override fun createFromParcel(parcel: Parcel): UpsellModelDTO = UpsellModelDTO()

        override fun newArray(size: Int): Array<UpsellModelDTO?> = arrayOfNulls(size)
    }
}
