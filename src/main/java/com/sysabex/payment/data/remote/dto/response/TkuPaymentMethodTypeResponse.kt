/*
 * Maps a payment-method listing response: Jackson fills a list of TkuPaymentMethod entries and a
 * transaction id, each null when its key is absent.
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import com.sysabex.payment.data.model.TkuPaymentMethod

data class TkuPaymentMethodTypeResponse(
    @JsonProperty("paymentMethods")
    var paymentMethods: List<TkuPaymentMethod>? = null,
    @JsonProperty("transactionId")
    var transactionId: String? = null
) : BaseResponseDto()
