/*
 * Turns the results of a call into PaymentResponseListener callbacks. A raw body string is decoded
 * with Gson into MPResponse<PaymentResponse> and passed to onSuccess, while every failure reaches
 * onFailed as a ServiceError. Each of the three overloads ends in exactly one listener call, and
 * the handler keeps no state beyond its listener.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class PaymentResponseHandler2(private val paymentListener: PaymentResponseListener) : ErrorCallback {

    // Decodes the raw response body and hands it to the listener
    override fun onError(response: String) {
        try {
            // The Type form of fromJson keeps the type argument of MPResponse, which a plain class
            // literal would lose to erasure.
            val type = PaymentResponseToken().type
            val mpResponse: MPResponse<com.mirovia.turkiye.models.payment.PaymentResponse> = Gson().fromJson(response, type)
            paymentListener.onSuccess(mpResponse)
        } catch (e: Exception) {
            val error = MPError.ResponseDecodeFailure
            val errorMessage = ErrorMessages.errorMessage(error, e.message.orEmpty())
            Loggable.pushLog(errorMessage)
            paymentListener.onFailed(ServiceError(error, errorMessage))
        }
    }

    override fun onError(response: ExceptionResponse?) {
        val error = ServiceError(MPError.HttpStatusNotSuccess, response?.message,
                exceptionResponse = response)
        paymentListener.onFailed(error)
    }

    override fun onError(error: ServiceError) {
        paymentListener.onFailed(error)
    }

}
