/*
 * Carries a titled combo box with a placeholder and an optional item list across Android Parcels;
 * CREATOR reads the fields back in exactly the order writeToParcel writes them.
 */
package com.ralvetro.data.model.demand

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.network.complaint.ComboItem

data class DemandComboBox(

	var title: String? = null,

	var placeHolder: String? = null,

	var comboValues: List<ComboItem>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(placeHolder)
		// A presence flag, then the size and the items without per-item markers
		val items = comboValues
		if (items == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(items.size)
			items.forEach { it.writeToParcel(parcel, flags) }
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DemandComboBox> {
		override fun createFromParcel(parcel: Parcel): DemandComboBox {
			// The reads mirror writeToParcel: two strings, then a flag. A flag of 0 gives null;
			// otherwise the reader takes a count and that many ComboItems, so an empty list comes
			// back empty and not null.
			return DemandComboBox(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else List(parcel.readInt()) { ComboItem.CREATOR.createFromParcel(parcel) })
		}

		override fun newArray(size: Int): Array<DemandComboBox?> {
			return arrayOfNulls(size)
		}
	}
}
