/*
 * Wraps the result of an account access call as either success with the card response or failure
 * with the service error.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

sealed class AccountAccessResponseState {
    data class Success(val mpResponse: MPResponse<CardResponse>) : AccountAccessResponseState()
    data class Failure(val error: ServiceError) : AccountAccessResponseState()
}
