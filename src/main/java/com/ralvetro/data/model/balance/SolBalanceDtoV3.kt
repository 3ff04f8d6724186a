/*
 * Holds the texts, colours, buttons, bar values and nested items shown for one balance entry, and
 * lets Android pass it between components as a Parcelable. writeToParcel flattens every property
 * in a fixed sequence, and the private Parcel constructor, reached through CREATOR, reads the same
 * sequence back. Optional nested values (the group and the quota type) are preceded by an int
 * flag, and the bar item list by its size, so the reader knows how much follows. Any property
 * added, removed or reordered must change both sides identically.
 */
package com.ralvetro.data.model.balance

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class SolBalanceDtoV3(
    var title: String = "",
    var subTitle: String = "",
    var downloadInfo: String = "",
    var uploadInfo: String = "",
    var downloadTitle: String = "",
    var uploadTitle: String = "",
    var downloadText: String = "",
    var uploadText: String = "",
    var productName: String = "",
    var productDescription: String = "",
    var primaryButton: ButtonDto? = null,
    var secondaryButton: ButtonDto? = null,
    var currentUsageText: String = "",
    var barPercentage: Int = 0,
    var barBorderColour: String = "",
    var positiveColorMin: String = "",
    var negativeColorMax: String = "",
    var group: BalanceGroup? = null,
    var order: Int = 0,
    var barItemList: MutableList<SolBalanceBarItemDtoV3> = mutableListOf(),
    var contractDetailId: String = "",
    var bundledContractDetailId: String = "",
    var solRecontractText: String? = null,
    var solRecontractButton: ButtonDto? = null,
    var remainingDay: String? = "",
    var dayText: String? = "",
    var remainingText: String? = "",
    var remainingDescription: String? = "",
    var remainingDayButton: ButtonDto? = null,
    var quotaType: SolBalanceQuotaType? = null
) : Parcelable {
    /**
     * Arguments are read positionally in exactly the order writeToParcel writes them; the `!!` on
     * non-null String properties throws if the parcel held a null string there.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(SolBalanceDtoV3::class.java.classLoader),
        parcel.readParcelable(SolBalanceDtoV3::class.java.classLoader),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.run {
            // Flag 0 marks a null group; otherwise the group's own fields follow inline, without
            // the class name that readParcelable would need.
            val hasObject = readInt()
            if (hasObject == 0) null else BalanceGroup.CREATOR.createFromParcel(this)
        },
        parcel.readInt(),
        mutableListOf<SolBalanceBarItemDtoV3>().also { list ->
            val size = parcel.readInt()
            repeat(size) {
                list.add(SolBalanceBarItemDtoV3.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable(SolBalanceDtoV3::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SolBalanceDtoV3::class.java.classLoader),
        parcel.run {
            // Quota type travels as its enum name, so valueOf throws IllegalArgumentException if
            // the name matches no constant.
            val hasObject = readInt()
            if (hasObject == 0) null else SolBalanceQuotaType.valueOf(readString()!!)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(downloadInfo)
        parcel.writeString(uploadInfo)
        parcel.writeString(downloadTitle)
        parcel.writeString(uploadTitle)
        parcel.writeString(downloadText)
        parcel.writeString(uploadText)
        parcel.writeString(productName)
        parcel.writeString(productDescription)
        // writeParcelable stores the class name along with the contents and accepts null, which
        // readParcelable restores using this class's loader.
        parcel.writeParcelable(primaryButton, flags)
        parcel.writeParcelable(secondaryButton, flags)
        parcel.writeString(currentUsageText)
        parcel.writeInt(barPercentage)
        parcel.writeString(barBorderColour)
        parcel.writeString(positiveColorMin)
        parcel.writeString(negativeColorMax)

        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because group is a mutable property, so Kotlin cannot
            // smart-cast it after the null check.
            group?.writeToParcel(parcel, flags)
        }

        parcel.writeInt(order)
        // The count is written before the items so the reader can loop exactly that many times.
        parcel.writeInt(barItemList.size)
        barItemList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(contractDetailId)
        parcel.writeString(bundledContractDetailId)
        parcel.writeString(solRecontractText)
        parcel.writeParcelable(solRecontractButton, flags)
        parcel.writeString(remainingDay)
        parcel.writeString(dayText)
        parcel.writeString(remainingText)
        parcel.writeString(remainingDescription)
        parcel.writeParcelable(remainingDayButton, flags)
        // Copying the property into a local value allows the smart cast that makes quotaType.name
        // compile.
        val quotaType = quotaType
        if (quotaType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(quotaType.name)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR to rebuild instances from a parcel and to allocate typed
     * arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<SolBalanceDtoV3> {
        override fun createFromParcel(parcel: Parcel): SolBalanceDtoV3 = SolBalanceDtoV3(parcel)
        override fun newArray(size: Int): Array<SolBalanceDtoV3?> = arrayOfNulls(size)
    }
}
