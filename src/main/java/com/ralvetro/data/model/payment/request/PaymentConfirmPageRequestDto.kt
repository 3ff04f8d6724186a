/*
 * Request body for a payment confirmation page, written by Jackson under the field-level
 * JsonProperty names and extending BaseRequestDto.
 */
package com.ralvetro.data.model.payment.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Every property is nullable and defaults to null, so a caller can fill only the topup or the bill
 * parameter object.
 */
data class PaymentConfirmPageRequestDto(
    @field:JsonProperty("pageType")
    var pageType: String? = null,
    @field:JsonProperty("gsmNo")
    var gsmNo: String? = null,
    @field:JsonProperty("topupPaymentParams")
    var topupPaymentParams: TopUpPaymentConfirmPageParamsDto? = null,
    @field:JsonProperty("billPaymentParams")
    var billPaymentParams: BillPaymentConfirmPageParamsDto? = null
) : BaseRequestDto()
