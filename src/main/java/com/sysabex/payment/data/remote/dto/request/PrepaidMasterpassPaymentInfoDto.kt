/*
 * Holds Masterpass prepaid payment details. Jackson maps the fields to JSON keys, and the class is
 * Parcelable so Android can pass it between components. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: price, installment marker and count, currency, date,
 * token, order id, then the method-type marker and enum name. Each nullable Int or enum is
 * preceded by an int marker, 0 for null and 1 for present.
 */
package com.sysabex.payment.data.remote.dto.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.payment.data.model.PGWPaymentMethodType

data class PrepaidMasterpassPaymentInfoDto(
    @JsonProperty("price")
    val price: String? = null,
    @JsonProperty("installmentCount")
    val installmentCount: Int? = null,
    @JsonProperty("currencyCode")
    val currencyCode: String? = null,
    @JsonProperty("paymentDate")
    val paymentDate: String? = null,
    @JsonProperty("paymentToken")
    val paymentToken: String? = null,
    @JsonProperty("orderId")
    val orderId: String? = null,
    @JsonProperty("paymentMethodType")
    val paymentMethodType: com.sysabex.payment.data.model.PGWPaymentMethodType? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(price)
            // For a count of 3, the parcel gets 1 and then 3, while null writes only 0. The reader
            // consumes the second int only when the marker is not 0.
            if (installmentCount == null) writeInt(0) else {
                writeInt(1)
                writeInt(installmentCount)
            }
            writeString(currencyCode)
            writeString(paymentDate)
            writeString(paymentToken)
            writeString(orderId)
            if (paymentMethodType == null) writeInt(0) else {
                writeInt(1)
                // The enum travels as its constant name. On read, valueOf throws
                // IllegalArgumentException if the name matches no constant.
                writeString(paymentMethodType.name)
            }

        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrepaidMasterpassPaymentInfoDto> {
            override fun createFromParcel(parcel: Parcel): PrepaidMasterpassPaymentInfoDto = with(parcel) {
                PrepaidMasterpassPaymentInfoDto(
                    price = readString(),
                    installmentCount = if (readInt() == 0) null else readInt(),
                    currencyCode = readString(),
                    paymentDate = readString(),
                    paymentToken = readString(),
                    orderId = readString(),
                    paymentMethodType = if (readInt() == 0) null else com.sysabex.payment.data.model.PGWPaymentMethodType.valueOf(
                        readString()!!
                    )
                )
            }

            override fun newArray(size: Int): Array<out PrepaidMasterpassPaymentInfoDto?> = arrayOfNulls(size)
        }
    }
}
