/*
 * Holds the outcome of a link-to-merchant call as success with the response or as failure, where
 * the failure keeps its service error private.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.models.account.LinkToMerchantResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

sealed class LinkToMerchantResponseState {
    data class Success(val mpResponse: MPResponse<LinkToMerchantResponse>) : LinkToMerchantResponseState()
    data class Failure(private val error: ServiceError) : LinkToMerchantResponseState()
}
