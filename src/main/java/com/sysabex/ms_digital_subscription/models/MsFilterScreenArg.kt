/*
 * Hand-writes the Parcel form of the filter-screen arguments, so writeToParcel and
 * CREATOR.createFromParcel must mirror each other field by field. Each nullable collection and the
 * quick filter are preceded by a 0/1 presence int, then a count, then the elements. The reader
 * consumes values in exactly the writer's order, so adding, removing or reordering a field on one
 * side shifts every later read. The package type travels as its enum constant name.
 */
package com.sysabex.ms_digital_subscription.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.mutableStateListOf
import com.ralvetro.data.model.postpaid.list.PostpaidFiltersDto
import com.ralvetro.data.model.request.RequestedFilters
import com.sysabex.ms_digital_subscription.packages.filtering.FilterCardItem
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType

/**
 * The dataFilters default is a Compose snapshot list, but after a parcel round trip it comes back
 * as a plain MutableList.
 */
data class MsFilterScreenArg(
    val categoryName: String = "",
    val groupList: String = "",
    val sortBy: String? = "",
    val requestedFilters: List<RequestedFilters>? = null,
    val packageType: DSPackageTabType = DSPackageTabType.POSTPAID,
    val selectedQuickFilter: FilterCardItem? = null,
    var selectedSurveyFilter: Map<String, HashSet<String>>? = null,
    var dataFilters: List<PostpaidFiltersDto>? = mutableStateListOf()


) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MsFilterScreenArg> {
            override fun createFromParcel(parcel: Parcel): MsFilterScreenArg {
                return MsFilterScreenArg(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // Elements that read back as null are skipped, so the rebuilt list can be
                        // shorter than the written count.
                        val size = parcel.readInt()
                        mutableListOf<RequestedFilters>().apply {
                            repeat(size) {
                                parcel.readParcelable<RequestedFilters>(
                                    MsFilterScreenArg::class.java.classLoader
                                )?.let { add(it) }
                            }
                        }
                    },
                    DSPackageTabType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcelableCreator<FilterCardItem>().createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else {
                        val mapSize = parcel.readInt()
                        mutableMapOf<String, HashSet<String>>().apply {
                            repeat(mapSize) {
                                // A null key or set entry is turned into an empty string, so two
                                // null keys collapse into one map entry.
                                val key = parcel.readString() ?: ""
                                val setSize = parcel.readInt()
                                val set = HashSet<String>()
                                repeat(setSize) {
                                    set.add(parcel.readString() ?: "")
                                }
                                put(key, set)
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        mutableListOf<PostpaidFiltersDto>().apply {
                            repeat(size) {
                                parcel.readParcelable<PostpaidFiltersDto>(
                                    MsFilterScreenArg::class.java.classLoader
                                )?.let { add(it) }
                            }
                        }
                    }

                )
            }

            override fun newArray(size: Int): Array<MsFilterScreenArg?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(groupList)
        // sortBy may be null here, and readString on the reading side returns that null unchanged.
        parcel.writeString(sortBy)
        parcel.writeInt(if (requestedFilters == null) 0 else 1)
        requestedFilters?.let {
            parcel.writeInt(it.size)
            it.forEach { filter -> parcel.writeParcelable(filter, flags) }
        }
        // The reader rebuilds this with valueOf, which throws IllegalArgumentException if the name
        // matches no DSPackageTabType constant.
        parcel.writeString(packageType.name)
        parcel.writeInt(if (selectedQuickFilter == null) 0 else 1)
        // Writes the item's fields inline without a class name, which is why the reader uses
        // parcelableCreator rather than readParcelable.
        selectedQuickFilter?.writeToParcel(parcel, flags)
        parcel.writeInt(if (selectedSurveyFilter == null) 0 else 1)
        selectedSurveyFilter?.let {
            parcel.writeInt(it.size)
            it.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeInt(value.size)
                // HashSet iteration order is unspecified, so entries may be written in any order,
                // but set contents survive.
                value.forEach { v -> parcel.writeString(v) }
            }
        }
        parcel.writeInt(if (dataFilters == null) 0 else 1)
        dataFilters?.let {
            parcel.writeInt(it.size)
            it.forEach { dataFilter -> parcel.writeParcelable(dataFilter, flags) }
        }
    }
}
