/*
 * Holds one network problem report and lets Android pass it between components through a Parcel.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them. Nullable
 * enums and Booleans travel as a 0/1 presence flag followed by the value, and the framework
 * rebuilds instances through CREATOR.
 */
package com.ralvetro.data.model.problem

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.BasePopupDTO

data class NetworkProblemDto(
    var title: String? = null,
    var explanation: String? = null,
    var orderId: Int = -1,
    var serviceType: ServiceType? = null,
    var actionType: ActionType? = null,
    var severityValue: SeverityValue
    = SeverityValue.INFO,
    var actionUrl: String? = null,
    var showPopup: Boolean? = null,
    var popupContent: BasePopupDTO? = null,
    var isPriority: Boolean? = null,
    var determinationId: String? = null
) : Parcelable {

    /**
     * A flag of 0 yields null without reading a value, so adding or moving a field on one side
     * without the other shifts every later read.
     */
    constructor (source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readInt(),
        if (source.readInt() == 0) null else ServiceType.valueOf(source.readString()!!),
        if (source.readInt() == 0) null else ActionType.valueOf(source.readString()!!),
        SeverityValue.valueOf(source.readString()!!),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readParcelable(NetworkProblemDto::class.java.classLoader),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(explanation)
        writeInt(orderId)
        if (serviceType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Enums are stored by name, not by their Int code, so renaming a constant breaks
            // reading while reordering does not.
            writeString(serviceType?.name)
        }
        if (actionType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(actionType?.name)
        }
        writeString(severityValue.name)
        writeString(actionUrl)
        if (showPopup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, showPopup = false writes 1 then 0, which reads back as false rather
            // than null.
            writeInt((if (showPopup == true) 1 else 0))
        }
        // Read back with this class's class loader.
        writeParcelable(popupContent, flags)
        if (isPriority == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (isPriority == true) 1 else 0))
        }
        writeString(determinationId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkProblemDto> = object : Parcelable.Creator<NetworkProblemDto> {
            override fun createFromParcel(source: Parcel): NetworkProblemDto = NetworkProblemDto(source)
            override fun newArray(size: Int): Array<NetworkProblemDto?> = arrayOfNulls(size)
        }
    }

    enum class ActionType(
        private val type: Int
    ) {
        DEEPLINK(1),
        SERVICE(2),
        NO_ACTION(0);

        /**
         * The code differs from the ordinal: NO_ACTION is declared last but returns 0.
         */
        fun value() = type
    }

    enum class ServiceType(private val type: Int) {
        NO_SERVICE(0),
        GPRS(1),
        APN(2),
        NETWORK_TYPE(3),
        INTERNATIONAL_CALL(4),
        ROAMING(5),
        BILL_MOC(6),
        TL(7),
        SPEED_LIMIT(8),
        INCOMING_CALL(9),
        OUTGOING_CALL(10),
        UNKNOWN_CALLER(11);

        fun value() = type
    }

    enum class SeverityValue(private val value: Int) {
        INFO(1),
        WARNING(2);

        fun value() = value
    }
}
