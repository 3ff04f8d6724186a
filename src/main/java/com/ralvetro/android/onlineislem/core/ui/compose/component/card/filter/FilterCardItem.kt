/*
 * Carries a filter's key, name and value items through a Parcel by hand. writeToParcel and CREATOR
 * must use the same field order: key, name, value count, then each value.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter

import kotlinx.parcelize.parcelableCreator
import androidx.compose.ui.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class FilterCardItem(
    val key: String? = null,
    val name: String? = null,
    var values: List<FilterValueItem> = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(name)
        // The count tells the reader how many value items follow, so an empty list writes 0 and
        // reads back none.
        writeInt(values.size)
        values.forEach { item ->
            item.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterCardItem> {
        override fun createFromParcel(parcel: Parcel): FilterCardItem = with(parcel) {
            FilterCardItem(
                readString(),
                readString(),
                MutableList(readInt()) { _ ->
                    parcelableCreator<FilterValueItem>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<FilterCardItem?> {
            return arrayOfNulls(size)
        }

    }
}
