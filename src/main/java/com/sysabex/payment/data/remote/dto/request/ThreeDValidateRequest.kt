/*
 * Carries the session id for a three-D validation request, with optional encrypted and target
 * msisdn values.
 */
package com.sysabex.payment.data.remote.dto.request

import androidx.compose.runtime.internal.StabilityInferred

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * threedSessionId has no default and must always be given, while targetMsisdn is mutable after
 * construction.
 */
@StabilityInferred(parameters = 0)
data class ThreeDValidateRequest(
    @JsonProperty("encryptedMsisdn")
    val encryptedMsisdn: String? = null,

    @JsonProperty("threedSessionId")
    val threedSessionId: String,

    @JsonProperty("targetMsisdn")
    var targetMsisdn: String? = null
) : BaseRequestDto()
