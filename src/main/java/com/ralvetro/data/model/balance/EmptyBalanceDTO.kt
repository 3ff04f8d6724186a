/*
 * Describes what to show when there is no balance: a title, a text field, two buttons and two
 * colour values kept as strings, all nullable. writeToParcel emits the fields in constructor
 * order, nesting both buttons as Parcelables, and Creator rebuilds them in that same order. Being
 * a data class, equality and copy cover all six fields.
 */
package com.ralvetro.data.model.balance

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class EmptyBalanceDTO(

        var title: String? = null,

        var topupButton: ButtonDto? = null,

        var field1: String? = null,

        var button1: ButtonDto? = null,

        var positiveColorMin: String? = null,

        var negativeColorMax: String? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // writeParcelable stores the button's class name before its contents so the reader can
        // recreate it; a null button is written as a null marker and read back as null.
        out.writeParcelable(topupButton, flags)
        out.writeString(field1)
        out.writeParcelable(button1, flags)
        out.writeString(positiveColorMin)
        out.writeString(negativeColorMax)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmptyBalanceDTO> {
        override fun createFromParcel(parcel: Parcel): EmptyBalanceDTO {
            return EmptyBalanceDTO(
                    parcel.readString(),
                    parcel.readParcelable(EmptyBalanceDTO::class.java.classLoader),
                    parcel.readString(),
                    parcel.readParcelable(EmptyBalanceDTO::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<EmptyBalanceDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EmptyBalanceDTO> = Creator()
    }
}
