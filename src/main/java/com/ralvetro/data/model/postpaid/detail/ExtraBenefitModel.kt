/*
 * Holds a nullable title and content pair that can travel through an Android Parcel, where the
 * write order and the read order must match.
 */
package com.ralvetro.data.model.postpaid.detail

import android.os.Parcel
import android.os.Parcelable

data class ExtraBenefitModel(
    val title: String? = null,
    val content: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExtraBenefitModel> {
        /**
         * Arguments are evaluated left to right, so the first string read becomes title and the
         * second becomes content, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ExtraBenefitModel {
            return ExtraBenefitModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ExtraBenefitModel?> {
            return arrayOfNulls(size)
        }
    }
}
