/*
 * Carries one invoice between Android components as a Parcelable: writeToParcel writes the five
 * fields in declaration order, the private constructor reads them back in that same order, and
 * CREATOR hands that constructor to the platform.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One open invoice of a subscriber, as the invoice lists return it and as the Paycell invoice
 * payment sends it back (invoiceDTOList).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InvoiceData(
    @JsonProperty("invoiceId") val invoiceId: Long? = null,
    @JsonProperty("invoiceDate") val invoiceDate: String? = null,
    @JsonProperty("amount") val amount: Double? = null,
    @JsonProperty("msisdn") val msisdn: String? = null,
    @JsonProperty("encryptedMsisdn") val encryptedMsisdn: String? = null
) : Parcelable {
    /**
     * The Long and the Double go through readValue with a safe cast, so a null written by
     * writeValue comes back as null, not as zero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Changing this order without also changing the constructor would swap fields, such as msisdn
     * and encryptedMsisdn, and raise no error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(invoiceId)
        parcel.writeString(invoiceDate)
        parcel.writeValue(amount)
        parcel.writeString(msisdn)
        parcel.writeString(encryptedMsisdn)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoiceData> {
            override fun createFromParcel(parcel: Parcel): InvoiceData = InvoiceData(parcel)
            override fun newArray(size: Int): Array<InvoiceData?> = arrayOfNulls(size)
        }
    }
}
