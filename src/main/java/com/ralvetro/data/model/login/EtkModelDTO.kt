/*
 * Carries five optional text values for a login info popup and a company list between Android
 * components through a Parcel. The secondary constructor and writeToParcel must keep the same
 * field order, because Parcel reads values back by position. The CREATOR field is what the
 * platform looks up to rebuild instances.
 */
package com.ralvetro.data.model.login

import android.os.Parcel
import android.os.Parcelable

class EtkModelDTO(
  var etkCompanyListTitle: String? = null,
  var etkCompanyListStr: String? = null,
  var etkInfoPopupTitle: String? = null,
  var etkInfoDescription: String? = null,
  var okButtonLabel: String? = null
) : Parcelable {
  /**
   * Reads the strings in the exact order writeToParcel writes them, so a null field comes back as
   * null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(etkCompanyListTitle)
    parcel.writeString(etkCompanyListStr)
    parcel.writeString(etkInfoPopupTitle)
    parcel.writeString(etkInfoDescription)
    parcel.writeString(okButtonLabel)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<EtkModelDTO> = object : Parcelable.Creator<EtkModelDTO> {

      override fun createFromParcel(parcel: Parcel): EtkModelDTO {
        return EtkModelDTO(parcel)
      }

      override fun newArray(size: Int): Array<EtkModelDTO?> {
        return arrayOfNulls(size)
      }
    }
  }
}
