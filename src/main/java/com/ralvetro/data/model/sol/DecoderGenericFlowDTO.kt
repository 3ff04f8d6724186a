/*
 * Carries a problem's name, description, footer text and optional list of dynamic components
 * across Android processes or screens by flattening them into a Parcel. writeToParcel and
 * Creator.createFromParcel must agree on order: three strings, then a presence flag, then a count
 * and each component.
 */
package com.ralvetro.data.model.sol

import android.os.Parcel
import android.os.Parcelable

data class DecoderGenericFlowDTO(
    var problemName: String? = null,
    var problemDescription: String? = null,
    var footerDescription: String? = null,
    var dynamicComponentList: List<DecoderDynamicComponentDTO>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(problemName)
        out.writeString(problemDescription)
        out.writeString(footerDescription)
        // A 0 flag keeps a null list null on read, while an empty list writes 1 then size 0 and
        // comes back empty.
        if (dynamicComponentList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dynamicComponentList!!.size)
            dynamicComponentList?.forEach {
                // Components are written inline one after another, so createFromParcel must read
                // exactly this many in this order.
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecoderGenericFlowDTO> = Creator()
    }

    class Creator : Parcelable.Creator<DecoderGenericFlowDTO> {
        override fun createFromParcel(parcel: Parcel): DecoderGenericFlowDTO {
            return DecoderGenericFlowDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(), if (parcel.readInt() == 0) null else {
                    // Runs only after a flag of 1; a stored list of two reads size 2 and parses
                    // two components.
                    val size = parcel.readInt()
                    ArrayList<DecoderDynamicComponentDTO>(size).apply {
                        repeat(size) {
                            add(DecoderDynamicComponentDTO.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DecoderGenericFlowDTO?> {
            return arrayOfNulls(size)
        }
    }
}
