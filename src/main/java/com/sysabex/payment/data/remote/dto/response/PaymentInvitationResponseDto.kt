/*
 * Response to a payment invitation, filled by Jackson from the product, msisdn and transactionId
 * keys and able to be written to a Parcel. writeToParcel and createFromParcel must keep the same
 * order (product, then msisdn, then transactionId), because a Parcel is read strictly in sequence.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.prepaid.ProductDto

data class PaymentInvitationResponseDto(
    @field:JsonProperty("product")
    var product: ProductDto? = null,
    @field:JsonProperty("msisdn")
    val msisdn: String? = null,
    @field:JsonProperty("transactionId")
    val transactionId: String? = null
) : BaseResponseDto(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(product, flags)
        parcel.writeString(msisdn)
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInvitationResponseDto> {
        override fun createFromParcel(parcel: Parcel): PaymentInvitationResponseDto {
            return PaymentInvitationResponseDto(
                parcel.readParcelable<ProductDto>(PaymentInvitationResponseDto::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentInvitationResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
