/*
 * Wraps a top-up payment-method list that Jackson fills from the paymentMethods key, leaving it
 * null when the key is missing.
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import com.sysabex.payment.data.model.TopupPaymentMethod

data class TopupPaymentMethodTypeResponseDto(
    @JsonProperty("paymentMethods")
    var paymentMethods: List<TopupPaymentMethod>? = null
):BaseResponseDto()
