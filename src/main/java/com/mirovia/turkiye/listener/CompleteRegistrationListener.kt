/*
 * Callback pair for completing registration: success gets MPResponse of GeneralAccountResponse,
 * failure receives a ServiceError instead.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface CompleteRegistrationListener {

    fun onSuccess(mpResponse: MPResponse<GeneralAccountResponse>)
    fun onFailed(serviceError: ServiceError)
}
