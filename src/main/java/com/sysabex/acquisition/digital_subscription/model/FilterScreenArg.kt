/*
 * Lets the filter screen's arguments travel through an Android Parcel. writeToParcel writes each
 * field in a fixed order, and the Parcel constructor reads them back in exactly that order, so the
 * two must always change together. Each of the three nullable collections is written as a 0 or 1
 * presence flag, then a count, then its elements, and the companion's private helpers read that
 * layout back. The companion also serves as the Creator that Android uses to rebuild instances.
 */
package com.sysabex.acquisition.digital_subscription.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.mutableStateListOf
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.data.model.postpaid.list.PostpaidFiltersDto
import com.ralvetro.data.model.request.RequestedFilters
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * The collection defaults differ after a round trip: dataFilters starts as a Compose snapshot
 * list, but an instance rebuilt from a Parcel holds a plain ArrayList there and a LinkedHashMap in
 * selectedSurveyFilter.
 */
data class FilterScreenArg(
    val categoryName: List<String> = emptyList(),
    val groupList: String = "",
    val sortBy: String? = "",
    val requestedFilters: List<RequestedFilters>? = null,
    val packageType: DSPackageTabType = DSPackageTabType.POSTPAID,
    val selectedQuickFilter: FilterCardItem? = null,
    var selectedSurveyFilter: Map<String, HashSet<String>>? = null,
    var dataFilters: MutableList<PostpaidFiltersDto>? = mutableStateListOf()
) : Parcelable {
    /**
     * Reads in write order. A 0 flag restores null, and otherwise the matching helper consumes the
     * count and the elements. packageType comes back through valueOf on the name stored by
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else requestedFilters(parcel),
        DSPackageTabType.valueOf(parcel.readString()!!),
        parcel.readParcelable(FilterScreenArg::class.java.classLoader),
        if (parcel.readInt() == 0) null else selectedSurveyFilter(parcel),
        if (parcel.readInt() == 0) null else dataFilters(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(categoryName)
        parcel.writeString(groupList)
        parcel.writeString(sortBy)

        // Example: two filters are written as 1, 2, then two parcelables, while null writes only
        // 0.
        if (requestedFilters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requestedFilters.size)
            requestedFilters.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        parcel.writeString(packageType.name)
        // A null quick filter is written as a null marker, which readParcelable returns as null.
        parcel.writeParcelable(selectedQuickFilter, flags)

        if (selectedSurveyFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedSurveyFilter!!.size)
            // Each entry writes its key, the set size, then the values, so {"a":{"x","y"}} becomes
            // "a", 2, "x", "y". The values follow the HashSet's own iteration order.
            selectedSurveyFilter!!.forEach {
                parcel.apply {
                    writeString(it.key)
                    writeInt(it.value.size)
                    it.value.forEach { v ->
                        writeString(v)
                    }
                }
            }
        }


        if (dataFilters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dataFilters!!.size)
            dataFilters!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterScreenArg> {
        /**
         * Called only after a 1 flag. It reads the count, then that many parcelables using this
         * class's class loader.
         */
        private fun requestedFilters(parcel: Parcel): ArrayList<RequestedFilters> {
            val requestFilterSize = parcel.readInt()

            val requestFilters = ArrayList<RequestedFilters>(requestFilterSize)
            repeat(requestFilterSize) {
                requestFilters.add(parcel.readParcelable(FilterScreenArg::class.java.classLoader)!!)
            }
            return requestFilters
        }

        private fun selectedSurveyFilter(parcel: Parcel): MutableMap<String, HashSet<String>> {
            val selectedSurveyFilterSize = parcel.readInt()
            // LinkedHashMap keeps the keys in the order they were written.
            val requestFilters =
                LinkedHashMap<String, HashSet<String>>(selectedSurveyFilterSize)

            repeat(selectedSurveyFilterSize) {
                val key = parcel.readString()!!
                val hashSetSize = parcel.readInt()
                val hashSet = HashSet<String>(hashSetSize)
                repeat(hashSetSize) {
                    hashSet.add(parcel.readString()!!)
                }
                requestFilters[key] = hashSet
            }
            return requestFilters
        }

        /**
         * Mirrors the dataFilters block of writeToParcel: the count first, then each parcelable.
         */
        private fun dataFilters(parcel: Parcel): MutableList<PostpaidFiltersDto> {
            val dataFiltersSize = parcel.readInt()
            val requestFilters = ArrayList<PostpaidFiltersDto>(dataFiltersSize)

            repeat(dataFiltersSize) {
                requestFilters.add(parcel.readParcelable(FilterScreenArg::class.java.classLoader)!!)
            }
            return requestFilters
        }

        override fun createFromParcel(parcel: Parcel) = FilterScreenArg(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FilterScreenArg>(size)
    }
}
