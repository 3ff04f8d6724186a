/*
 * Carries the package list screen's filter selections, survey answers and tab type across an
 * Android Parcel. writeToParcel and the private Parcel constructor must handle the fields in the
 * same order: a presence flag with the flattened map, then the string list, then a presence flag
 * with the enum name. Android rebuilds instances through CREATOR, which calls the private
 * constructor.
 */
package com.sysabex.ms_digital_subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType

data class MsPackageListScreenArg(
    var selectedFilterMap: Map<String, HashSet<String>>? = null,
    val selectedSurveyAnswers: List<String>? = null,
    val packageType: DSPackageTabType? = null,
) : Parcelable {
    /**
     * Reads back in write order. The tab type is restored by its enum name, so valueOf throws if
     * the name no longer matches a constant.
     */
    private constructor(parcel: Parcel) : this(
        selectedFilterMap = readMapFromParcelAsResolvableType(parcel),
        selectedSurveyAnswers = parcel.createStringArrayList(),
        packageType = parcel.readInt().let { packageValue ->
            if (packageValue != 0) DSPackageTabType.valueOf(parcel.readString()!!) else null
        },
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Map layout is flag 1, entry count, then for each key its string, set size and items. For
        // example, {"a": {"x", "y"}} writes 1, 1, "a", 2, "x", "y".
        selectedFilterMap?.let { selectedFilterMap ->
            parcel.writeInt(1)
            parcel.writeInt(selectedFilterMap.size)

            selectedFilterMap.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeInt(value.size)

                value.forEach { item ->
                    parcel.writeString(item)
                }
            }
        } ?: parcel.writeInt(0)

        // writeStringList records null itself, and createStringArrayList on read turns that back
        // into null.
        parcel.writeStringList(selectedSurveyAnswers)
        packageType?.let { packageType ->
            parcel.writeInt(1)
            parcel.writeString(packageType.name)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<MsPackageListScreenArg> {
        override fun createFromParcel(parcel: Parcel) =
            MsPackageListScreenArg(parcel)

        override fun newArray(size: Int): Array<MsPackageListScreenArg?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MsPackageListScreenArg> = Creator()

        // A leading 0 marks a null map; otherwise the size and entries follow.
        private fun readMapFromParcelAsResolvableType(parcel: Parcel): Map<String, HashSet<String>>? {
            return if (parcel.readInt() != 0) {

                val mapSize = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written.
                val map = LinkedHashMap<String, HashSet<String>>(mapSize);

                repeat(mapSize) {
                    // Falls back to an empty string if readString yields null; items use the same
                    // fallback.
                    val key = parcel.readString() ?: ""
                    val valueCollectionSize = parcel.readInt()
                    val valueCollection = HashSet<String>(valueCollectionSize);

                    repeat(valueCollectionSize) {
                        valueCollection.add(parcel.readString() ?: "")
                    }
                    map[key] = valueCollection
                }
                map
            } else {
                null
            }
        }
    }
}
