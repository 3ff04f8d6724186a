/*
 * Holds appointment details, an int id plus four nullable strings, and can be sent through an
 * Android Parcel. writeToParcel writes the id, date, dealer text, reason and description in that
 * order. createFromParcel reads them back positionally in the same order.
 */
package com.ralvetro.data.model.store

import android.os.Parcel
import android.os.Parcelable

data class DealerAppointmentDTO(
    var appointmentId: Int = 0,
    var appointmentDate: String? = null,
    var dealerNameAddress: String? = null,
    var appointmentReason: String? = null,
    var description: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the argument order in createFromParcel. A new field must be
        // added at the same position in both places, or later values shift.
        parcel.writeInt(appointmentId)
        parcel.writeString(appointmentDate)
        parcel.writeString(dealerNameAddress)
        parcel.writeString(appointmentReason)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<DealerAppointmentDTO> {
        override fun createFromParcel(parcel: Parcel): DealerAppointmentDTO {
            return DealerAppointmentDTO(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DealerAppointmentDTO?> {
            return arrayOfNulls(size)
        }
    }

}
