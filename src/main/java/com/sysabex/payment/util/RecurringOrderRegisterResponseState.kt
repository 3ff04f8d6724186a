/*
 * Sealed result of registering a recurring order: either a service failure or a wrapped account
 * response.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

sealed class RecurringOrderRegisterResponseState {
    data class Failure(val error: ServiceError) : RecurringOrderRegisterResponseState()

    /**
     * The response is private, so callers can match this case but cannot read its contents.
     */
    data class Success(private val mpResponse: MPResponse<GeneralAccountResponse>) :
        RecurringOrderRegisterResponseState()
}
