/*
 * Holds the values of a network problem complaint form and lets Android pass them between
 * components as a Parcelable. The Parcel is written and read by hand, so writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. Each nullable enum goes out as
 * a 1/0 presence flag, followed by its name only when the flag is 1. The device info map goes out
 * as its size, then its key and value strings.
 */
package com.ralvetro.data.model.problem

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.network.complaint.enums.NetworkComplaintCategoryType
import com.ralvetro.data.model.network.complaint.enums.ProblemDuration
import java.util.Date

data class NetworkProblemDemand(
    var voiceComboBox: NetworkComplaintCategoryType?,
    var internetComboBox: NetworkComplaintCategoryType?,
    var numberTypeComboBox: NetworkComplaintCategoryType?,
    var urgentNumberComboBox: String? = null,
    var otherNumberTextBox: String?,
    var roamingOperatorComboBox: String?,
    var explanationTextBoxValue: String? = null,
    var address: String? = null,

    var problemDurationRadioBox: ProblemDuration?,
    var floor: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var oneLocation: Boolean = false,
    var notExistForOthers: Boolean = false,
    var problemDate: Date? = null,
    var contactNumber: String?,
    var deviceInfoMap: MutableMap<String, String> = mutableMapOf(),

    ) : Parcelable {
    /**
     * Rebuilds the object in the order writeToParcel uses. For each enum, a flag of 0 gives null
     * and skips the string read; otherwise valueOf turns the stored name back into the constant,
     * and it throws if the name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { NetworkComplaintCategoryType.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.let { NetworkComplaintCategoryType.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.let { NetworkComplaintCategoryType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ProblemDuration.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readInt().let {
            // The count read just before sets how many key/value pairs follow. For example, a size
            // of 2 means four strings are read. A null key or value read here throws through !!.
            val mutableMap = mutableMapOf<String, String>()
            for (i in 0 until it) {
                mutableMap[parcel.readString()!!] = parcel.readString()!!
            }
            mutableMap
        }
    ) {
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present value writes 1 and then its name. A null value writes only 0, which the reader
        // checks before it tries to read a name.
        voiceComboBox?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        internetComboBox?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        numberTypeComboBox?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(this.urgentNumberComboBox)
        parcel.writeString(this.otherNumberTextBox)
        parcel.writeString(this.roamingOperatorComboBox)
        parcel.writeString(this.explanationTextBoxValue)
        parcel.writeString(this.address)
        problemDurationRadioBox?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(this.floor)
        parcel.writeString(this.latitude)
        parcel.writeString(this.longitude)
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (oneLocation) 1 else 0)
        parcel.writeInt(if (notExistForOthers) 1 else 0)
        // problemDate may be null, and it is read back through readSerializable with a nullable
        // cast.
        parcel.writeSerializable(this.problemDate)
        parcel.writeString(this.contactNumber)
        // The size must come before the pairs so the reader knows how many strings to read. An
        // empty map writes only 0.
        parcel.writeInt(deviceInfoMap.size).run {
            for(item in deviceInfoMap) {
                parcel.writeString(item.key)
                parcel.writeString(item.value)
            }
        }
    }

    /**
     * Android finds the creator of a Parcelable through the static CREATOR field, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<NetworkProblemDemand> {
        override fun createFromParcel(parcel: Parcel): NetworkProblemDemand {
            return NetworkProblemDemand(parcel)
        }

        override fun newArray(size: Int): Array<NetworkProblemDemand?> {
            return arrayOfNulls(size)
        }
    }

}
