/*
 * Result of a combined register-and-purchase call: either a service failure or the wrapped
 * purchase response.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse
import com.mirovia.turkiye.response.ServiceError

sealed class RegisterAndPurchaseResponseState {
    /**
     * Only the success case exposes its payload; this failure's error is private and cannot be
     * read by callers.
     */
    data class Failure(private val error: ServiceError) : RegisterAndPurchaseResponseState()

    data class Success(val mpResponse: MPResponse<RegisterAndPurchaseResponse>) :
        RegisterAndPurchaseResponseState()
}
