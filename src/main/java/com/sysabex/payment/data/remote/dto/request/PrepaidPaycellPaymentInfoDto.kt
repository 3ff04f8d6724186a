/*
 * Holds Paycell prepaid payment details, mapped to JSON keys by Jackson and passed between Android
 * components as a Parcelable. The parcel order is order id, price, installment marker and count,
 * method-type marker and name, then currency. The reader must match this order, which differs from
 * the Masterpass variant.
 */
package com.sysabex.payment.data.remote.dto.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.payment.data.model.PGWPaymentMethodType

data class PrepaidPaycellPaymentInfoDto(
    @JsonProperty("orderId")
    val orderId: String? = null,
    @JsonProperty("price")
    val price: String? = null,
    @JsonProperty("installmentCount")
    val installmentCount: Int? = null,
    @JsonProperty("paymentMethodType")
    val paymentMethodType: PGWPaymentMethodType? = null,
    @JsonProperty("currencyCode")
    val currencyCode: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(orderId)
            writeString(price)
            // A marker int of 0 stands for null and 1 is followed by the value. A count of 6
            // becomes 1, 6, and null becomes just 0.
            if (installmentCount == null) writeInt(0) else {
                writeInt(1)
                writeInt(installmentCount)
            }
            if (paymentMethodType == null) writeInt(0) else {
                writeInt(1)
                // The enum is stored by constant name, so renaming a constant breaks reading
                // parcels written before the rename.
                writeString(paymentMethodType.name)
            }
            writeString(currencyCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrepaidPaycellPaymentInfoDto> {
            override fun createFromParcel(parcel: Parcel): PrepaidPaycellPaymentInfoDto = with(parcel) {
                PrepaidPaycellPaymentInfoDto(
                    orderId = readString(),
                    price = readString(),
                    installmentCount = if (readInt() == 0) null else readInt(),
                    paymentMethodType = if (readInt() == 0) null else PGWPaymentMethodType.valueOf(
                        readString()!!
                    ),
                    currencyCode = readString(),
                )
            }

            override fun newArray(size: Int): Array<out PrepaidPaycellPaymentInfoDto?> = arrayOfNulls(size)
        }
    }
}
