/*
 * Carries the outcome of a payment call: success with the payment response, or failure whose
 * service error stays private.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.response.ServiceError

sealed class PaymentResponseState {
    data class Success(val mpResponse: MPResponse<PaymentResponse>) : PaymentResponseState()
    data class Failure(private val error: ServiceError) : PaymentResponseState()
}
