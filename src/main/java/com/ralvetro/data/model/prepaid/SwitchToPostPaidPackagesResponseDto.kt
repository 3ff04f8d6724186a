/*
 * Carries a list of packages and a list of filters, filled from JSON by Jackson and Parcelable.
 * Each list is written as a presence flag, then a count and the elements, and createFromParcel
 * reads the packages block before the filters block, the same order as the writes. Writing calls
 * each element's writeToParcel directly, while reading gets the element type's Creator through
 * parcelableCreator.
 */
package com.ralvetro.data.model.prepaid

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import kotlinx.parcelize.parcelableCreator

data class SwitchToPostPaidPackagesResponseDto(
    @JsonProperty("packages")
    val packages: List<PackageDetailDto>? = null,
    @JsonProperty("filters")
    val filters: List<PackageFilterDto>? = null
) : BaseResponseDto(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null packages list is written as one 0. Three packages are written as 1, 3 and then
        // three element records.
        if (packages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packages.size)
            for (elem in packages) {
                elem.writeToParcel(parcel, flags)
            }
        }
        // The filters block starts right after the last package's bytes. If any package writes a
        // different amount than its creator reads, every filter is decoded from the wrong place.
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filters.size)
            for (elem in filters) {
                elem.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR :
        Parcelable.Creator<SwitchToPostPaidPackagesResponseDto> {
        override fun createFromParcel(parcel: Parcel): SwitchToPostPaidPackagesResponseDto {
            return SwitchToPostPaidPackagesResponseDto(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<PackageDetailDto>(size).apply {
                        for (i in 0 until size) {
                            add(parcelableCreator<PackageDetailDto>().createFromParcel(parcel))
                        }
                    }
                }, if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<PackageFilterDto>(size).apply {
                        for (i in 0 until size) {
                            add(parcelableCreator<PackageFilterDto>().createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Returns an all-null array of the requested length, as the Parcelable contract requires.
         */
        override fun newArray(size: Int): Array<SwitchToPostPaidPackagesResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
