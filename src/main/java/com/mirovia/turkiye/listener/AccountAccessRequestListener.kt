/*
 * Callback pair for an account access request: success receives MPResponse of CardResponse,
 * failure a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface AccountAccessRequestListener {
    fun onSuccess(mpResponse: MPResponse<CardResponse>)
    fun onFailed(serviceError: ServiceError)
}
