/*
 * Callback pair for adding a user id: success gets MPResponse of GeneralAccountResponse, failure
 * gets a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface AddUserIdListener {
    fun onSuccess(mpResponse: MPResponse<GeneralAccountResponse>)
    fun onFailed(serviceError: ServiceError)
}
