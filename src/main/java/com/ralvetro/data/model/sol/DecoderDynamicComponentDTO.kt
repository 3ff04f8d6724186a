/*
 * Describes one dynamic form component (type, label, key, option maps, default text, length limit
 * and mandatory flag) and flattens it to a Parcel for passing between Android components. Each
 * nullable enum or map field is preceded by an int flag, 0 for null and 1 for present. Each map is
 * written as its size followed by key/value pairs. The private constructor reads this exact
 * sequence back, and CREATOR hands that constructor to the platform.
 */
package com.ralvetro.data.model.sol

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.enums.DecoderComponentType
import java.util.LinkedHashMap

data class DecoderDynamicComponentDTO(
    var decoderComponentType: DecoderComponentType? = null,
    var componentLabel: String? = null,
    var componentKey: String? = null,
    var controlResultMap: Map<String, Boolean>? = null,
    var radioButtonMap: Map<String, String>? = null,
    var defaultText: String? = null,
    var maxTextLength: Int = 0,
    var isMandatory: Boolean = false
) : Parcelable {
    /**
     * The enum travels by name, so renaming a DecoderComponentType constant makes valueOf throw
     * for parcels written with the old name. Maps come back as LinkedHashMap, which keeps the
     * entries in the order they were written.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DecoderComponentType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            LinkedHashMap<String, Boolean>(size).apply {
                for (i in 0 until size) this[parcel.readString()!!] = parcel.readInt() != 0
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            LinkedHashMap<String, String>(size).apply {
                for (i in 0 until size) this[parcel.readString()!!] = parcel.readString()!!
            }
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()!=0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (null == decoderComponentType) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(decoderComponentType!!.name)
            }
            writeString(componentLabel)
            writeString(componentKey)
            // For example, mapOf("a" to true) is written as 1, 1, "a", 1, while a null map is
            // written as a single 0.
            with(controlResultMap) {
                if (null == this) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(this.size)
                    for (i in this.entries) {
                        writeString(i.key)
                        writeInt(if (i.value) 1 else 0)// true 1, false 0
                    }
                }
            }
            with(radioButtonMap) {
                if (null == this) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(this.size)
                    for (i in this.entries) {
                        writeString(i.key)
                        writeString(i.value)
                    }
                }
            }
            writeString(defaultText)
            writeInt(maxTextLength)
            // The Boolean is stored as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if(isMandatory) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DecoderDynamicComponentDTO> {
        override fun createFromParcel(parcel: Parcel): DecoderDynamicComponentDTO {
            return DecoderDynamicComponentDTO(parcel)
        }

        override fun newArray(size: Int): Array<DecoderDynamicComponentDTO?> {
            return arrayOfNulls(size)
        }
    }
}
