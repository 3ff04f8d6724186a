/*
 * Adapts ErrorCallback to a PaymentResponseListener by decoding the string body into an MPResponse
 * of PaymentResponse and passing it to onSuccess. Decode exceptions are logged and reported as
 * ResponseDecodeFailure. An ExceptionResponse is reported as HttpStatusNotSuccess with the
 * response attached, and a given ServiceError is passed on unchanged.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class PaymentResponseCallback(val paymentResponseListener: PaymentResponseListener) : ErrorCallback {
    override fun onError(s: String) {
        try {
            // PaymentResponseTypeToken supplies the parameterized Type; a plain class would leave
            // Gson without the PaymentResponse argument.
            val token = PaymentResponseTypeToken().getType()
            // Malformed JSON or a type mismatch throws here, which moves control to the catch
            // before onSuccess runs.
            val response = Gson().fromJson<MPResponse<PaymentResponse>>(s, token)
            paymentResponseListener.onSuccess(response)
        } catch (e: Exception) {
            val responseDecodeFailure = MPError.ResponseDecodeFailure
            val errorMessage: String = ErrorMessages.errorMessage(
                responseDecodeFailure,
                (e.message ?: "")
            )
            Loggable.pushLog(errorMessage)

            val serviceError = ServiceError(responseDecodeFailure, errorMessage)
            paymentResponseListener.onFailed(serviceError)
        }
    }

    override fun onError(response: ExceptionResponse?) {
        val serviceError = ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exceptionResponse = response
        )
        paymentResponseListener.onFailed(serviceError)
    }

    override fun onError(error: ServiceError) { paymentResponseListener.onFailed(error) }
}
