/*
 * Callback pair for the account check call: success gets MPResponse of CheckMasterpassResponse,
 * failure gets a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.CheckMasterpassResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface CheckMasterpassListener {
    fun onSuccess(mpResponse: MPResponse<CheckMasterpassResponse>)
    fun onFailed(serviceError: ServiceError)
}
