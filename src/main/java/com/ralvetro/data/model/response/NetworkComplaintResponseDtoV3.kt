/*
 * Carries lists of ComboBox, TextBox, Button and CheckBox items plus a roaming flag, and
 * implements Parcelable by hand. writeToParcel writes each list as a count followed by its items,
 * then writes the flag as an int. CREATOR.createFromParcel reads the same sequence back in the
 * same order to rebuild the object.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.network.complaint.Button
import com.ralvetro.data.model.network.complaint.CheckBox
import com.ralvetro.data.model.network.complaint.ComboBox
import com.ralvetro.data.model.network.complaint.TextBox

data class NetworkComplaintResponseDtoV3(
        var combos: MutableList<ComboBox> = mutableListOf(),
        var textBoxes: MutableList<TextBox> = mutableListOf(),
        var buttons: MutableList<Button> = mutableListOf(),
        var checkBoxes: MutableList<CheckBox> = mutableListOf(),
        var isRoaming: Boolean = false
) : BaseResponseDto(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel layout: combos, textBoxes, buttons, checkBoxes, then
     * isRoaming. Changing the order, or adding a field on one side only, shifts every later read
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many items to read before the next list starts.
        parcel.writeInt(combos.size)
        combos.forEach {
            parcel.writeParcelable(it, flags)
        }

        parcel.writeInt(textBoxes.size)
        textBoxes.forEach {
            parcel.writeParcelable(it, flags)
        }

        parcel.writeInt(buttons.size)
        buttons.forEach {
            parcel.writeParcelable(it, flags)
        }

        parcel.writeInt(checkBoxes.size)
        checkBoxes.forEach {
            parcel.writeParcelable(it, flags)
        }

        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isRoaming) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NetworkComplaintResponseDtoV3> {
        override fun createFromParcel(parcel: Parcel): NetworkComplaintResponseDtoV3 {

            val combos = mutableListOf<ComboBox>()
            // The count written by writeToParcel drives the loop, so a count of 0 leaves the list
            // empty.
            val cmbSize = parcel.readInt()
            for (i in 0 until cmbSize) {
                // Items are loaded with this class's class loader, and !! throws if a null item is
                // read.
                combos.add(parcel.readParcelable(NetworkComplaintResponseDtoV3::class.java.classLoader)!!)
            }

            val textBoxes = mutableListOf<TextBox>()
            val textBoxSize = parcel.readInt()
            for (i in 0 until textBoxSize) {
                textBoxes.add(parcel.readParcelable(NetworkComplaintResponseDtoV3::class.java.classLoader)!!)
            }

            val buttons = mutableListOf<Button>()
            val buttonSize = parcel.readInt()
            for (i in 0 until buttonSize) {
                buttons.add(parcel.readParcelable(NetworkComplaintResponseDtoV3::class.java.classLoader)!!)
            }

            val checkBoxes = mutableListOf<CheckBox>()
            val checkBoxeSize = parcel.readInt()
            for (i in 0 until checkBoxeSize) {
                checkBoxes.add(parcel.readParcelable(NetworkComplaintResponseDtoV3::class.java.classLoader)!!)
            }

            // Any non-zero int reads back as true.
            val isRoaming = parcel.readInt() != 0

            return NetworkComplaintResponseDtoV3(combos, textBoxes, buttons, checkBoxes, isRoaming)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<NetworkComplaintResponseDtoV3?> = arrayOfNulls(size)
    }
}
