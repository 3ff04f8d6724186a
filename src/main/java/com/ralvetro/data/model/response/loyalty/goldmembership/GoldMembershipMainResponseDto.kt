/*
 * Holds a cart status, two flags, title and description texts, a task list, a button and two
 * optional nested objects, and marshals them to and from an Android Parcel by hand. writeToParcel
 * and the private parcel constructor must walk the fields in the same order: status, isRefill,
 * title, description, task list, successStatus, button, activate object, popup object. Each
 * nullable value except the strings and the button is preceded by a 1/0 presence flag. CREATOR
 * routes Parcel framework calls to the private constructor.
 */
package com.ralvetro.data.model.response.loyalty.goldmembership

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.loyalty.goldmembership.GoldMembershipActivateDto
import com.ralvetro.data.model.loyalty.goldmembership.GoldMembershipCongratulationsPopUpDto
import com.ralvetro.data.model.loyalty.goldmembership.MainCartStatus
import com.ralvetro.data.model.loyalty.goldmembership.TaskInformation

data class GoldMembershipMainResponseDto(
    val status: MainCartStatus? = null,
    val isRefill: Boolean = false,
    val title: String? = null,
    val description: String? = null,
    val taskInformationList: List<TaskInformation>? = null,
    val successStatus: Boolean = false,
    val detailButtonDto: ButtonDto? = null,
    val goldMembershipActivateDto: GoldMembershipActivateDto? = null,
    val congratulationsPopupDto: GoldMembershipCongratulationsPopUpDto? = null
) : BaseResponseDto(), Parcelable {
    private constructor(parcel: Parcel) : this(
        status = parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The non-null assertion holds because the writer writes a name only after a flag
                // of 1. valueOf throws IllegalArgumentException if the stored name no longer
                // matches a constant.
                MainCartStatus.valueOf(parcel.readString()!!)
            }
        },
        isRefill = parcel.readInt() != 0,
        title = parcel.readString(),
        description = parcel.readString(),
        taskInformationList = kotlin.run {
            // This uses the same layout as the status field, a flag and then a count; two tasks
            // are written as 1, 2, then both tasks.
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt().let { size ->
                    ArrayList<TaskInformation>(size).apply {
                        repeat(size) { add(TaskInformation.CREATOR.createFromParcel(parcel)) }
                    }
                }
            }
        },
        successStatus = parcel.readInt() != 0,
        detailButtonDto = parcel.readParcelable(GoldMembershipMainResponseDto::class.java.classLoader),
        goldMembershipActivateDto = kotlin.run {
            when (parcel.readInt()) {
                0 -> null
                else -> GoldMembershipActivateDto.CREATOR.createFromParcel(parcel)
            }
        },
        congratulationsPopupDto = kotlin.run {
            when (parcel.readInt()) {
                0 -> null
                else -> GoldMembershipCongratulationsPopUpDto.CREATOR.createFromParcel(parcel)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status?.let {
            parcel.writeInt(1)
            // The constant's name is stored, not its ordinal, so reordering the MainCartStatus
            // constants does not change what is read back.
            parcel.writeString(status.name)
        } ?: run {
            parcel.writeInt(0)
        }
        // Booleans are written as 1 or 0 and read back as "!= 0".
        parcel.writeInt(if (isRefill) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(description)
        taskInformationList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (taskInformationDto in it) {
                taskInformationDto.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (successStatus) 1 else 0)

        // writeParcelable records the value's class along with its data, so no presence flag is
        // written here; readParcelable restores it with this class's class loader.
        parcel.writeParcelable(detailButtonDto, flags)

        goldMembershipActivateDto?.let {
            parcel.writeInt(1)
            // The nested object writes its own fields right after the flag, and its CREATOR reads
            // them back at the matching position.
            goldMembershipActivateDto.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        congratulationsPopupDto?.let {
            parcel.writeInt(1)
            congratulationsPopupDto.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoldMembershipMainResponseDto> {
        override fun createFromParcel(parcel: Parcel): GoldMembershipMainResponseDto {
            return GoldMembershipMainResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<GoldMembershipMainResponseDto?> {
            return arrayOfNulls(size)
        }
    }


}
