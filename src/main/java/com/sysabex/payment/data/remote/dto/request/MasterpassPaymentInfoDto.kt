/*
 * Groups token, order and session identifiers with a payment method type into one Jackson-mapped
 * object. Every field is nullable and defaults to null.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.payment.data.model.PGWPaymentMethodType

/**
 * The fields are mutable vars, so they can be filled in after construction.
 */
data class MasterpassPaymentInfoDto(

    @JsonProperty("paymentToken")
    var paymentToken: String? = null,

    @JsonProperty("orderId")
    var orderId: String? = null,

    @JsonProperty("threeDSessionId")
    var threeDSessionId: String? = null,

    @JsonProperty("paymentMethodType")
    var paymentMethodType: PGWPaymentMethodType? = null
)
