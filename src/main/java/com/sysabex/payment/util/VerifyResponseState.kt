/*
 * Result of a verify call: a failure holding a private service error, or a success exposing the
 * wrapped verify response.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.response.ServiceError

sealed class VerifyResponseState {
    data class Failure(private val error: ServiceError) : VerifyResponseState()

    data class Success(val mpResponse: MPResponse<VerifyResponse>) : VerifyResponseState()
}
