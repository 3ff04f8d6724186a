/*
 * Callback pair for deleting a recurring order: success gets MPResponse of
 * RecurringOrderDeleteResponse, failure a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.RecurringOrderDeleteResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface RecurringOrderDeleteListener {
    fun onSuccess(mpResponse: MPResponse<RecurringOrderDeleteResponse>)
    fun onFailed(serviceError: ServiceError)
}
