/*
 * Passes an optional FlowType through a Parcel by writing a 0/1 presence int and, when present,
 * the constant's name. createFromParcel reads the flag first and rebuilds the constant with
 * enumValueOf, which throws if the name matches no FlowType constant.
 */
package com.sysabex.ms_digital_subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.digitalsubscription.FlowType

data class MsFlowTypeDto(
    val flowType: FlowType? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MsFlowTypeDto> {
            override fun createFromParcel(parcel: Parcel): MsFlowTypeDto {
                return MsFlowTypeDto(
                    if (parcel.readInt() == 0) null else enumValueOf<FlowType>(
                        parcel.readString().orEmpty()
                    )
                )
            }

            override fun newArray(size: Int): Array<MsFlowTypeDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let only scopes the nullable value here; the null check inside picks between writing a
        // lone 0 or a 1 followed by the name.
        flowType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
    }
}
