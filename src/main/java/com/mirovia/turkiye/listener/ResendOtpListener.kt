/*
 * Callback pair for resending an OTP: failure gets a ServiceError, success gets MPResponse of
 * GeneralAccountResponse.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface ResendOtpListener {
    fun onFailed(serviceError: ServiceError)
    fun onSuccess(mpResponse: MPResponse<GeneralAccountResponse>)
}
