/*
 * Holds a card's masked number, its name and its balance, kept both as a Double and as a string,
 * and writes them to a Parcel so they can pass between Android components.
 */
package com.ralvetro.data.model.payment

import android.os.Parcel
import android.os.Parcelable

data class PaycellCardDTO(
    var maskedCardNo: String? = null,
    var name: String? = null,
    var paycellBalance: Double = 0.0,
    var paycellBalanceStr: String? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order (string, string, double, string) must match the reads in createFromParcel,
     * because a Parcel is read back by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(maskedCardNo)
        out.writeString(name)
        out.writeDouble(paycellBalance)
        out.writeString(paycellBalanceStr)
    }

    companion object CREATOR : Parcelable.Creator<PaycellCardDTO> {
        override fun createFromParcel(parcel: Parcel) = PaycellCardDTO(
            with(parcel) { readString() },
            with(parcel) { readString() },
            with(parcel) { readDouble() },
            with(parcel) { readString() }
        )

        override fun newArray(size: Int): Array<PaycellCardDTO?> {
            return arrayOfNulls(size)
        }
    }
}
