/*
 * Carries one smart-transaction card's text, links, offer id and red-flag state between Android
 * components by flattening its fields into a Parcel and rebuilding them. A Parcel holds no field
 * names, so writeToParcel and the private Parcel constructor must handle the fields in the same
 * order. CREATOR is what the platform calls to rebuild instances.
 */
package com.ralvetro.data.model.smarttransaction

import android.os.Parcel
import android.os.Parcelable

data class SmartTransactionDTO (
    var cardType: String? = null,
    var title: String? = null,
    var description:String? = null,
    var iconUrl:String? = null,
    var actionUrl:String? = null,
    var offerId:String? = null,
    var offerRedFlag:Boolean?=false,
    var gaEventTitle:String? = null
): Parcelable {
    /**
     * Reads in write order. The nullable Boolean costs two ints, a presence flag and then the
     * value, so null, false and true stay distinct.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(cardType)
            writeString(title)
            writeString(description)
            writeString(iconUrl)
            writeString(actionUrl)
            writeString(offerId)
            // presence marker first, then the value when present
            val redFlag = offerRedFlag
            // For example, true is written as 1 then 1, false as 1 then 0, and null as a single 0.
            if (redFlag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (redFlag) 1 else 0)
            }
            writeString(gaEventTitle)
        }
    }
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SmartTransactionDTO> {
        override fun createFromParcel(parcel: Parcel): SmartTransactionDTO {
            return SmartTransactionDTO(parcel)
        }
        override fun newArray(size: Int): Array<SmartTransactionDTO?> {
            return arrayOfNulls(size)
        }
    }
}
