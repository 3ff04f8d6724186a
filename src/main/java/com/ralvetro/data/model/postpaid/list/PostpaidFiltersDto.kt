/*
 * Describes a filter by key and name with an optional list of ValueDto entries. It parcels them by
 * writing each entry's own writeToParcel output inline, and reads them back through
 * ValueDto.CREATOR.
 */
package com.ralvetro.data.model.postpaid.list

import android.os.Parcel
import android.os.Parcelable

data class PostpaidFiltersDto(
    val key: String? = null,
    val name: String? = null,
    val values: List<ValueDto>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        // A null list writes only the flag 0; otherwise it writes 1, the count, then each item, so
        // an empty list comes back empty, not null.
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(values.size)
            values.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostpaidFiltersDto> {
        override fun createFromParcel(parcel: Parcel): PostpaidFiltersDto {
            return PostpaidFiltersDto(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ValueDto>(size).apply {
                        // Reads exactly the written count; with two values the stream holds 1,
                        // then 2, then two ValueDto records.
                        for (i in 0 until size) {
                            add(ValueDto.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PostpaidFiltersDto?> {
            return arrayOfNulls(size)
        }
    }


}
