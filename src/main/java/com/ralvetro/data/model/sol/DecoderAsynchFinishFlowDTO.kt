/*
 * Moves the three text fields of a decoder flow's finish screen across a Parcel: writeToParcel
 * writes the strings and the private constructor reads them back in the same fixed order.
 */
package com.ralvetro.data.model.sol

import android.os.Parcel
import android.os.Parcelable

data class DecoderAsynchFinishFlowDTO(
    var headerTitle: String? = null,
    var flowTitle: String? = null,
    var flowDescription:String? = null
): Parcelable {
    /**
     * The read order must match writeToParcel exactly; swapping two reads would quietly swap
     * headerTitle and flowTitle rather than fail.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(headerTitle)
            writeString(flowTitle)
            writeString(flowDescription)
        }
    }
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DecoderAsynchFinishFlowDTO> {
        override fun createFromParcel(parcel: Parcel): DecoderAsynchFinishFlowDTO {
            return DecoderAsynchFinishFlowDTO(parcel)
        }
        override fun newArray(size: Int): Array<DecoderAsynchFinishFlowDTO?> {
            return arrayOfNulls(size)
        }
    }
}
