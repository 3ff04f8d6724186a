/*
 * Holds a payment card's number, expiry, holder name and optional CVC, type, name and save flag,
 * and copies them through an Android Parcel and back. writeToParcel and Creator.createFromParcel
 * must handle the same eight values in the same order: strings first, then the card type as its
 * enum name, then the save flag as an int.
 */
package com.ralvetro.data.model.creditcard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CreditCard(var ccNo: String, var expireMonth: String, var expireYear: String,
                 var fullName: String, var cvcNo: String? = null,
                 var cardtype: CARDTYPE = CARDTYPE.OTHER, var cardName: String? = null,
                 var isSaveCreditCard: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ccNo)
        parcel.writeString(expireMonth)
        parcel.writeString(expireYear)
        parcel.writeString(fullName)
        parcel.writeString(cvcNo)
        parcel.writeString(cardtype.name)
        parcel.writeString(cardName)
        // True is written as 1 and false as 0. On reading, any non-zero int becomes true.
        parcel.writeInt(if (isSaveCreditCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class CARDTYPE {
        MASTERCARD, VISA, OTHER
    }

    class Creator : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            // The first four reads use !!, so a parcel holding null for ccNo, expireMonth,
            // expireYear or fullName throws here. valueOf also throws if the stored type name
            // matches no CARDTYPE constant.
            return CreditCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                CARDTYPE.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCard> = Creator()
    }
}
