/*
 * Holds the fields of a request to cancel a recurring order and flattens them into an Android
 * Parcel so the object can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle the same nine fields in the same order, strings and ints
 * interleaved, or values land in the wrong properties.
 */
package com.ralvetro.data.model.payment.request

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.data.model.base.BaseRequestDto

data class CancelMPRecurringOrderRequestDTO(
    var recurringType: String? = null,
    var msisdn: String? = null,
    var packageId: Int = 0,
    var companyId: Int = 0,
    var productId: String? = null,
    var endDate: String? = null,
    var createDate: String? = null,
    var maskedAccountNo: String? = null,
    var cardName: String? = null
) : BaseRequestDto(), Parcelable {

    /**
     * The write order is the format: reading back relies on packageId and companyId being the
     * third and fourth entries.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recurringType)
        parcel.writeString(msisdn)
        parcel.writeInt(packageId)
        parcel.writeInt(companyId)
        parcel.writeString(productId)
        parcel.writeString(endDate)
        parcel.writeString(createDate)
        parcel.writeString(maskedAccountNo)
        parcel.writeString(cardName)
    }

    /**
     * Zero means the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelMPRecurringOrderRequestDTO> {
        override fun createFromParcel(parcel: Parcel): CancelMPRecurringOrderRequestDTO {
            // Each read fills the constructor parameter at the same position, mirroring the write
            // sequence.
            return CancelMPRecurringOrderRequestDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CancelMPRecurringOrderRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
