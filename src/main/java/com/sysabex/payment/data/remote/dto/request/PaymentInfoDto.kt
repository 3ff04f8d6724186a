/*
 * Nullable payment token, order id, 3-D session id and method type, mapped to JSON names by
 * Jackson.
 */
package com.sysabex.payment.data.remote.dto.request

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.payment.data.model.PGWPaymentMethodType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInfoDto(
    @JsonProperty("paymentToken") val paymentToken: String? = null,
    @JsonProperty("orderId") val orderId: String? = null,
    @JsonProperty("threeDSessionId") val threeDSessionId: String? = null,
    @JsonProperty("paymentMethodType") val paymentMethodType: PGWPaymentMethodType? = null,
) : Parcelable
