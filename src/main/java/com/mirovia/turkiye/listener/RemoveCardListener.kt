/*
 * Callback pair for removing a card: success gets MPResponse of RemoveCardResponse, failure a
 * ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.RemoveCardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface RemoveCardListener {
    fun onSuccess(mpResponse: MPResponse<RemoveCardResponse>)
    fun onFailed(serviceError: ServiceError)
}
