/*
 * Callback pair for the loan URL request: success gets MPResponse of LoanResponse, failure a
 * ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.loan.LoanResponse
import com.mirovia.turkiye.response.ServiceError

interface LoanUrlResponseListener {
    fun onSuccess(mpResponse: MPResponse<LoanResponse>)
    fun onFailed(serviceError: ServiceError)
}
