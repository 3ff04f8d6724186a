/*
 * Jackson request body holding an order id and an integer price, both nullable and null by
 * default.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class PaymentCancelServiceRequest(
    @field:JsonProperty("orderId") val orderId: String? = null,
    @field:JsonProperty("price") val price: Int? = null,
) : BaseRequestDto()
