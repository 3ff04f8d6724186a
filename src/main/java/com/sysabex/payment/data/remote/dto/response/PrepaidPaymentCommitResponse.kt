/*
 * Result of committing a prepaid payment. It holds the order id and the acquirer and issuer bank
 * codes read from JSON, and it is parcelable.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class PrepaidPaymentCommitResponse(
    @JsonProperty("orderId")
    val orderId: String? = null,
    @JsonProperty("acquirerBankCode")
    val acquirerBankCode: String? = null,
    @JsonProperty("issuerBankCode")
    val issuerBankCode: String? = null
) : BaseResponseDto(), Parcelable {

    /**
     * Writes the three strings in constructor order, and createFromParcel reads them by position.
     * Reordering only one side swaps the values; for example, orderId would receive the acquirer
     * bank code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(acquirerBankCode)
        parcel.writeString(issuerBankCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepaidPaymentCommitResponse> {
        override fun createFromParcel(parcel: Parcel): PrepaidPaymentCommitResponse {
            return PrepaidPaymentCommitResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrepaidPaymentCommitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
