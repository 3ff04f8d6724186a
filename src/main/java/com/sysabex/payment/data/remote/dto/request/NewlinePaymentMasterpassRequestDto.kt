/*
 * Holds the JSON body of a Masterpass payment request; every field is nullable and defaults to
 * null, so callers set only what an operation needs.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto
import com.sysabex.payment.data.model.PgwPaymentOperationType

/**
 * The last four properties are var, so they can be filled in after construction; JSON keys come
 * from the annotations, not the property names.
 */
data class NewlinePaymentMasterpassRequestDto(
    @field:JsonProperty("orderId") val orderId: String? = null,
    @field:JsonProperty("cardInfoDTO") val cardInfoDto: MasterpassCardInfoDto? = null,
    @field:JsonProperty("paymentInfoDTO") val masterpassPaymentInfoDTO: PrepaidMasterpassPaymentInfoDto? = null,
    @field:JsonProperty("targetMsisdn") val targetMsisdn: String? = null,
    @field:JsonProperty("packageId") var packageId: String? = null,
    @field:JsonProperty("threeDSessionId") var threeDSessionId: String? = null,
    @field:JsonProperty("paymentOperationType") var paymentOperationType: PgwPaymentOperationType? = null,
    @field:JsonProperty("linkAccount") var linkAccount: Boolean? = null
) : BaseRequestDto()
