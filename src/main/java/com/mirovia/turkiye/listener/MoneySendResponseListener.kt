/*
 * Callback pair for a money send request: success gets MPResponse of MoneySendResponse, failure a
 * ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.moneysend.MoneySendResponse
import com.mirovia.turkiye.response.ServiceError

interface MoneySendResponseListener {
    fun onSuccess(mpResponse: MPResponse<MoneySendResponse>)
    fun onFailed(serviceError: ServiceError)
}
