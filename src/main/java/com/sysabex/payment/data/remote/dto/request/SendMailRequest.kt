/*
 * Wraps one email address as a request body, sent under the JSON key email.
 */
package com.sysabex.payment.data.remote.dto.request

import androidx.compose.runtime.internal.StabilityInferred

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * The email property is mutable, so it can be set after construction.
 */
@StabilityInferred(parameters = 0)
class SendMailRequest(
    @field:JsonProperty("email")
    var email: String? = null
) : BaseRequestDto()
