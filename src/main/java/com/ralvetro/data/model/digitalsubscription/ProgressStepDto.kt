/*
 * Describes one step of a progress flow, optionally with nested sub-steps, and makes it
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in
 * exactly that order, so the two must change together. Nullable stepNo and flowType each get a 1/0
 * presence flag before their value, and booleans are written as ints.
 */
package com.ralvetro.data.model.digitalsubscription

import android.os.Parcel
import android.os.Parcelable

data class ProgressStepDto(
        var stepNo: Int? = null,
        var flowType: FlowType? = null,
        var title: String? = null,
        var description: String? = null,
        var showEdit: Boolean = false,
        var isCurrent: Boolean = false,
        var isCompleted: Boolean = false,
        var progressSubStepList: List<ProgressStepDto> = arrayListOf(),
) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ProgressStepDto> {
                /**
                 * Reads the fields in writeToParcel's order. For example, a stream starting 1, 3
                 * gives stepNo 3, while a leading 0 gives null and no value follows it.
                 */
                override fun createFromParcel(parcel: Parcel): ProgressStepDto {
                        return ProgressStepDto(
                                parcel.run { if (readInt() == 0) null else readInt() },
                                parcel.run { if (readInt() == 0) null else FlowType.valueOf(readString()!!) },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                arrayListOf<ProgressStepDto>().apply {
                                        // The count written before the children says how many
                                        // nested steps to rebuild, each through this same creator;
                                        // a count of 0 leaves the list empty.
                                        repeat(parcel.readInt()) {
                                                add(CREATOR.createFromParcel(parcel))
                                        }
                                },
                        )
                }

                override fun newArray(size: Int): Array<ProgressStepDto?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                        // A null value writes only 0, so the reader skips reading a value for it.
                        stepNo?.also {
                                writeInt(1)
                                writeInt(it)
                        } ?: writeInt(0)
                        flowType?.also {
                                writeInt(1)
                                writeString(it.name)
                        } ?: writeInt(0)
                        writeString(title)
                        writeString(description)
                        writeInt(showEdit.let { if (it) 1 else 0 })
                        writeInt(isCurrent.let { if (it) 1 else 0 })
                        writeInt(isCompleted.let { if (it) 1 else 0 })
                        // The size goes first so the reader knows how many recursive child records
                        // follow.
                        writeInt(progressSubStepList.size)
                        progressSubStepList.forEach {
                                it.writeToParcel(parcel, flags)
                        }
                }
        }
}
