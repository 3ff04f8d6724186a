/*
 * Describes one task row with its text, quantity, done flag, button and type, and flattens it to a
 * Parcel, including when GoldMemberTaskDetail writes its task list.
 */
package com.ralvetro.data.model.loyalty.goldmembership

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class TaskInformation(
        var description: String? = null,
        var quantity: String? = null,
        var status: Boolean = false,
        var buttonDto: ButtonDto? = null,
        var type: TaskType? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(quantity)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeParcelable(buttonDto, flags)
        // Null marker, then the enum name only when present
        val type = type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the constant name is stored, so renaming or removing a TaskType constant makes
            // valueOf throw when a parcel holding the old name is read back.
            parcel.writeString(type.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<TaskInformation> {
        override fun createFromParcel(parcel: Parcel): TaskInformation {
            return TaskInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readParcelable(TaskInformation::class.java.classLoader),
               if(parcel.readInt() ==0) null  else TaskType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<TaskInformation?> {
            return arrayOfNulls(size)
        }
    }
}
