/*
 * Holds a prepaid value entry with an optional amount, key and label, mapped from JSON by Jackson
 * and passed between Android components as a Parcelable.
 */
package com.ralvetro.data.model.prepaid

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ValueDto(
    @JsonProperty("amount") val amount: Int? = null,
    @JsonProperty("key") val key: String? = null,
    @JsonProperty("label") val label: String? = null
):Parcelable {

    /**
     * Named CREATOR so Android can rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ValueDto> {

        override fun createFromParcel(parcel: Parcel): ValueDto {
            // Reads in the order writeToParcel writes: the flag, the amount only when the flag is
            // nonzero, then key and label. Reordering either side misaligns every later field.
            return ValueDto(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ValueDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present amount, a lone 0 marks null
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeString(key)
        parcel.writeString(label)
    }
}
