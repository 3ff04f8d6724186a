/*
 * Payment details nested inside the commit request, with the same Jackson field naming and
 * Parcelable pairing as the request itself. Fields that readString cannot bring back as null carry
 * a presence int, 0 for null and 1 for present, before their value.
 */
package com.sysabex.payment.data.remote.dto.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.payment.data.model.PGWPaymentMethodType

data class TkuPaymentInfoDto(

    @field:JsonProperty(value = "price")
    var price: Double? = null,

    @field:JsonProperty(value = "radioUsageDebtType")
    var radioUsageDebtType: String? = null,

    @field:JsonProperty(value = "paymentToken")
    var paymentToken: String? = null,

    @field:JsonProperty(value = "orderId")
    var orderId: String? = null,

    @field:JsonProperty(value = "paymentMethodType")
    var paymentMethodType: PGWPaymentMethodType? = null

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TkuPaymentInfoDto> {
        override fun createFromParcel(parcel: Parcel): TkuPaymentInfoDto {
            // Each argument consumes parcel data in the order writeToParcel emitted it: a marker
            // and price, three strings, then a marker and the method name.
            return TkuPaymentInfoDto(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PGWPaymentMethodType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TkuPaymentInfoDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Double needs the marker because readDouble cannot return null. For example, 12.5 is
        // written as 1 then 12.5, and null as a single 0.
        if (price == null) parcel.writeInt(0) else parcel.run {
            writeInt(1)
            writeDouble(price!!)
        }

        parcel.writeString(radioUsageDebtType)
        parcel.writeString(paymentToken)
        parcel.writeString(orderId)

        if (paymentMethodType == null) parcel.writeInt(0) else parcel.run {
            writeInt(1)
            // The enum travels by its name. On reading, valueOf throws IllegalArgumentException if
            // the name matches no PGWPaymentMethodType constant.
            writeString(paymentMethodType!!.name)
        }
    }

}
