/*
 * Carries three optional texts about a problem and its flow through a Parcel, writing them as
 * strings and reading them back in the same order.
 */
package com.ralvetro.data.model.sol

import android.os.Parcel
import android.os.Parcelable

data class DecoderSynchFinishFlowDTO(
    var problemName: String? = null,
    var problemDescription: String? = null,
    var flowDescription: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must match the Creator's three readString calls, and a null field comes back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(problemName)
        out.writeString(problemDescription)
        out.writeString(flowDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecoderSynchFinishFlowDTO> = Creator()
    }

    class Creator : Parcelable.Creator<DecoderSynchFinishFlowDTO> {
        override fun createFromParcel(parcel: Parcel): DecoderSynchFinishFlowDTO {
            return DecoderSynchFinishFlowDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives typed arrays of this type, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<DecoderSynchFinishFlowDTO?> {
            return arrayOfNulls(size)
        }
    }
}
