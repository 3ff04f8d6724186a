package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

/**
 * Holds one card's display values as nullable strings and one ButtonDto, all defaulting to null.
 * It implements Parcelable by hand so an instance can be passed through Android Parcels.
 */
data class TLCardDTO(
    var remainingTLBalance: String? = null,
    var priceUnit: String? = null,
    var lastTopUpRefillDate: String? = null,
    var lastTopUpRefillDateText: String? = null,
    var lastTopUpDayWarning: String? = null,
    var semiActiveDateText: String? = null,
    var semiActiveDate: String? = null,
    var cancelDateText: String? = null,
    var cancelDate: String? = null,
    var tkuTotalUsageChargeLabel: String? = null,
    var tkuTotalUsageChargeAmount: String? = null,
    var tkuTotalUsageChargeUnit: String? = null,
    var depositButton: ButtonDto? = null,
    var tkuUsageChargeDetail: String? = null,
    var dynamicAdvanceDebtLabel: String? = null,
    var dynamicAdvanceDebtCharge: String? = null,
    var dynamicAdvanceDebtDetail: String? = null
) : Parcelable {

    /**
     * createFromParcel reads these values by position, so any field added, removed or reordered
     * here must change there in the same place, or every later value lands in the wrong property.
     * Null strings are written as well and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remainingTLBalance)
        parcel.writeString(priceUnit)
        parcel.writeString(lastTopUpRefillDate)
        parcel.writeString(lastTopUpRefillDateText)
        parcel.writeString(lastTopUpDayWarning)
        parcel.writeString(semiActiveDateText)
        parcel.writeString(semiActiveDate)
        parcel.writeString(cancelDateText)
        parcel.writeString(cancelDate)
        parcel.writeString(tkuTotalUsageChargeLabel)
        parcel.writeString(tkuTotalUsageChargeAmount)
        parcel.writeString(tkuTotalUsageChargeUnit)
        // depositButton is the only non-string field. writeParcelable records its class so
        // readParcelable can rebuild it, and a null button reads back as null.
        parcel.writeParcelable(depositButton, flags)
        parcel.writeString(tkuUsageChargeDetail)
        parcel.writeString(dynamicAdvanceDebtLabel)
        parcel.writeString(dynamicAdvanceDebtCharge)
        parcel.writeString(dynamicAdvanceDebtDetail)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Android looks up a static field of that name to rebuild instances from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TLCardDTO> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): TLCardDTO = TLCardDTO(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(TLCardDTO::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<TLCardDTO?> = arrayOfNulls(size)
    }
}
