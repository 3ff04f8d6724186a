/*
 * Callback pair for a verify request: success gets MPResponse of VerifyResponse, failure a
 * ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.response.ServiceError

interface VerifyListener {
    fun onSuccess(mpResponse: MPResponse<VerifyResponse>)
    fun onFailed(serviceError: ServiceError)
}
