/*
 * Callback pair for linking an account to a merchant: success gets MPResponse of
 * LinkToMerchantResponse, failure a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.LinkToMerchantResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface LinkToMerchantListener {
    fun onSuccess(mpResponse: MPResponse<LinkToMerchantResponse>)
    fun onFailed(serviceError: ServiceError)
}
