/*
 * Holds the payment methods offered for an invoice plus the transaction id they belong to.
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import com.sysabex.payment.data.model.InvoicePaymentMethod

/**
 * Both properties default to null, so a reply lacking paymentMethods leaves it null, not an empty
 * list.
 */
data class InvoicePaymentMethodTypeResponse (

    @JsonProperty("paymentMethods") var paymentMethods : List<InvoicePaymentMethod>? = null,
    @JsonProperty("transactionId") var transactionId : String? = null
) : BaseResponseDto()
