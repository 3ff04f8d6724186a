/*
 * Wraps the result of a recurring order deletion as either success with the deletion response or
 * failure carrying a publicly readable service error.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.models.account.RecurringOrderDeleteResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

sealed class RecurringOrderDeleteResponseState {
    data class Success(val mpResponse: MPResponse<RecurringOrderDeleteResponse>) : RecurringOrderDeleteResponseState()
    data class Failure(val error: ServiceError) : RecurringOrderDeleteResponseState()
}
