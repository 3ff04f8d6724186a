/*
 * Holds a badge's text and an optional start and end color, written to and read from a Parcel in
 * that fixed order.
 */
package com.ralvetro.data.model.loyalty

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyCorpBenefitCardBadgeInfoDto(
  var text: String = "",
  var startColor: String? = null,
  var endColor: String? = null
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    parcel.writeString(startColor)
    parcel.writeString(endColor)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR exposes it as the static field the platform reads.
   */
  companion object CREATOR : Parcelable.Creator<LoyaltyCorpBenefitCardBadgeInfoDto> {
    override fun createFromParcel(parcel: Parcel): LoyaltyCorpBenefitCardBadgeInfoDto {
      return LoyaltyCorpBenefitCardBadgeInfoDto(parcel)
    }

    override fun newArray(size: Int): Array<LoyaltyCorpBenefitCardBadgeInfoDto?> {
      return arrayOfNulls(size)
    }
  }


}
