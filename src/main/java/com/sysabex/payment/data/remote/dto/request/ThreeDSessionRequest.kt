/*
 * Holds the inputs of a three-D session request: amounts as strings, a card id or token, and a
 * plain or encrypted msisdn.
 */
package com.sysabex.payment.data.remote.dto.request

import androidx.compose.runtime.internal.StabilityInferred

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * amounts defaults to an empty list rather than null, and every other field defaults to null, so
 * none must be passed.
 */
@StabilityInferred(parameters = 0)
data class ThreeDSessionRequest(
    @JsonProperty("amounts")
    val amounts: List<String> = emptyList(),

    @JsonProperty("cardId")
    val cardId: String? = null,

    @JsonProperty("cardToken")
    val cardToken: String? = null,

    @JsonProperty("msisdn")
    val msisdn: String? = null,

    @JsonProperty("encryptedMsisdn")
    val encryptedMsisdn: String? = null,
) : BaseRequestDto()
