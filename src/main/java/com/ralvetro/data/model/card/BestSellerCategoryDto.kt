/*
 * Carries a title, icon and optional category for a best-seller entry and flattens them into a
 * Parcel in a fixed order.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

data class BestSellerCategoryDto(
        var title: String? = null,
        var icon: String? = null,
        var category: CategoryEnum? = null
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(icon)
        // The category goes in as a 0/1 flag followed by its name, and valueOf on read throws if
        // that name no longer matches an entry.
        if (category == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(category!!.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BestSellerCategoryDto> = object : Parcelable.Creator<BestSellerCategoryDto> {
            // Reads in write order: title, icon, then the category flag.
            override fun createFromParcel(source: Parcel): BestSellerCategoryDto = BestSellerCategoryDto(
                    source.readString(),
                    source.readString(),
                    source.readInt().let { if (it == 0) null else CategoryEnum.valueOf(source.readString()!!) }
            )
            override fun newArray(size: Int): Array<BestSellerCategoryDto?> = arrayOfNulls(size)
        }
    }
}
