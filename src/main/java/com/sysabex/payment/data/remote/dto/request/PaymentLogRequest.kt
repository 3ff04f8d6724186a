/*
 * Jackson request body reporting a payment step: a status string, an optional failure reason and
 * an action key naming the step.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class PaymentLogRequest(
    @JsonProperty("reportStatus") val reportStatus: String? = null,
    @JsonProperty("failReason") val failReason: String? = null,
    @JsonProperty("actionKey") val actionKey: String? = null,
) : BaseRequestDto()
