/*
 * Holds seven nullable address and contact strings and makes them Parcelable. writeToParcel writes
 * the strings in declaration order, and CREATOR rebuilds an instance through the Parcel
 * constructor, which reads them back in that same order.
 */
package com.ralvetro.data.model.request

import android.os.Parcel
import android.os.Parcelable

data class DigitalSubscriptionAddressSelectionDto(
  var cityId: String? = null,
  var countyId: String? = null,
  var districtId: String? = null,
  var streetName: String? = null,
  var buildingNo: String? = null,
  var flatNo: String? = null,
  var email: String? = null
): Parcelable {
  /**
   * Reads strings by position, so this order must match writeToParcel exactly, or values land in
   * the wrong properties.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(cityId)
    parcel.writeString(countyId)
    parcel.writeString(districtId)
    parcel.writeString(streetName)
    parcel.writeString(buildingNo)
    parcel.writeString(flatNo)
    parcel.writeString(email)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android looks up a field named CREATOR to rebuild instances; newArray returns an all-null
   * array of the requested size.
   */
  companion object CREATOR : Parcelable.Creator<DigitalSubscriptionAddressSelectionDto> {
    override fun createFromParcel(parcel: Parcel): DigitalSubscriptionAddressSelectionDto {
      return DigitalSubscriptionAddressSelectionDto(parcel)
    }

    override fun newArray(size: Int): Array<DigitalSubscriptionAddressSelectionDto?> {
      return arrayOfNulls(size)
    }
  }

}
