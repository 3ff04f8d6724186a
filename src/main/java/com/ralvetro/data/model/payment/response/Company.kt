/*
 * Company id and name, mapped from the JSON keys companyId and companyName by Jackson and sent
 * between components as a Parcelable; both default to null.
 */
package com.ralvetro.data.model.payment.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Company(
    @JsonProperty("companyId")
    val companyId: String? = null,
    @JsonProperty("companyName")
    val companyName: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyId)
        parcel.writeString(companyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            // Arguments are read in write order, companyId then companyName; swapping them would
            // swap the values.
            return Company(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
