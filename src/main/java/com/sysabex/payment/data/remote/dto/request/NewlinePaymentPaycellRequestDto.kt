/*
 * Holds the JSON body of a Paycell payment request, with plain card info and prepaid Paycell
 * payment info; every field defaults to null.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto
import com.sysabex.payment.data.model.PgwPaymentOperationType

/**
 * The last three annotations have no field: target, so Kotlin puts them on the constructor
 * parameter; their keys match the property names anyway.
 */
data class NewlinePaymentPaycellRequestDto(
    @field:JsonProperty("orderId") val orderId: String? = null,
    @field:JsonProperty("cardInfoDTO") val cardInfoDto: CardInfoDto? = null,
    @field:JsonProperty("paymentInfoDTO") val paymentInfoDto: PrepaidPaycellPaymentInfoDto? = null,
    @field:JsonProperty("targetMsisdn") val targetMsisdn: String? = null,
    @JsonProperty("packageId") var packageId: String? = null,
    @JsonProperty("threeDSessionId") var threeDSessionId: String? = null,
    @JsonProperty("paymentOperationType") var paymentOperationType: PgwPaymentOperationType? = null
) : BaseRequestDto()
