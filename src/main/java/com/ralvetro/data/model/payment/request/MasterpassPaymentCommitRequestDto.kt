/*
 * Mutable JSON body in which every field defaults to null except installmentCount, which is a
 * non-null Int starting at 1.
 */
package com.ralvetro.data.model.payment.request

import com.fasterxml.jackson.annotation.JsonProperty

data class MasterpassPaymentCommitRequestDto(
    @JsonProperty("pageType")
    var pageType: String? = null,
    @JsonProperty("orderId")
    var orderId: String? = null,
    @JsonProperty("paymentMethodType")
    var paymentMethodType: String? = null,
    @JsonProperty("installmentCount")
    var installmentCount: Int = 1,
    @JsonProperty("rechargeToMsisdn")
    var rechargeToMsisdn: String? = null,
    @JsonProperty("invoiceId")
    var invoiceId: Long? = null
)
