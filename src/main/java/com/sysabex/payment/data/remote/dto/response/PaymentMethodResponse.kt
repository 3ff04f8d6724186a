/*
 * Response that lists prepaid payment methods along with a transaction id; each property stays
 * null when the JSON omits it.
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import com.sysabex.payment.data.model.PrepaidPaymentMethod

data class PaymentMethodResponse(
    @JsonProperty("paymentMethods")
    val paymentMethods: List<PrepaidPaymentMethod>? = null,
    @JsonProperty("transactionId")
    val transactionId: String? = null
) : BaseResponseDto()
