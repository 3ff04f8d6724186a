/*
 * Holds a titled list of CategoryDTO entries and parcels it as the title, then the item count,
 * then each category in order. The Parcel constructor reads that same sequence back.
 */
package com.ralvetro.data.model.demand

import android.os.Parcel
import android.os.Parcelable

data class CategoryGroupDTO constructor(
    var groupTitle: String? = null,
    var categoryList: List<CategoryDTO> = emptyList()
) : Parcelable {
    /**
     * An empty list is written as count 0 and comes back as an empty mutable list.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        mutableListOf<CategoryDTO>().apply {
            source.readInt().let {
                var i = 0
                while (i < it) {
                    // Each item is rebuilt through CategoryDTO.CREATOR, so CategoryDTO's own read
                    // order must stay matched to its writeToParcel for the following items to line
                    // up.
                    add(CategoryDTO.CREATOR.createFromParcel(source))
                    i += 1
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(groupTitle)
        writeInt(categoryList.size)
        categoryList.forEach { item -> item.writeToParcel(dest, flags) }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryGroupDTO> = object : Parcelable.Creator<CategoryGroupDTO> {
            override fun createFromParcel(source: Parcel): CategoryGroupDTO = CategoryGroupDTO(source)
            override fun newArray(size: Int): Array<CategoryGroupDTO?> = arrayOfNulls(size)
        }

    }
}
