/*
 * Holds the title, description, task rows and activation button of a gold membership task screen,
 * and flattens them to a Parcel so they can be passed between Android components. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order: title, description, the task list,
 * then the button.
 */
package com.ralvetro.data.model.loyalty.goldmembership

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class GoldMemberTaskDetail(
    val title: String? =null,
    val description:String? =null,
    val taskInformationList: List<TaskInformation>? =null,
    val activateButtonDto:ButtonDto? =null ): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // Null marker, then size and items
        if (taskInformationList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taskInformationList.size)
            for (information in taskInformationList) {
                // Each task is written inline through its own writeToParcel with no class header,
                // so createFromParcel must read it back with TaskInformation.createFromParcel
                // rather than readParcelable.
                information.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(activateButtonDto, flags)
    }
    companion object CREATOR : Parcelable.Creator<GoldMemberTaskDetail> {
        override fun createFromParcel(parcel: Parcel): GoldMemberTaskDetail {
            val title = parcel.readString()
            val description = parcel.readString()
            val taskInformationList: ArrayList<TaskInformation>?
            if (parcel.readInt() == 0) {
                taskInformationList = null
            } else {
                // An empty list writes marker 1 and size 0, so it comes back as an empty list, not
                // null; a list of two tasks writes 1, then 2, then two task records.
                val size = parcel.readInt()
                taskInformationList = ArrayList(size)
                for (i in 0 until size) {
                    taskInformationList.add(TaskInformation.createFromParcel(parcel))
                }
            }
            return GoldMemberTaskDetail(
                title,
                description,
                taskInformationList,
                parcel.readParcelable(GoldMemberTaskDetail::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<GoldMemberTaskDetail?> {
            return arrayOfNulls(size)
        }
    }
}
