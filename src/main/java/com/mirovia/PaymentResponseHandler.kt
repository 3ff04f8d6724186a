/*
 * Routes payment request outcomes to a PaymentResponseListener. The string callback decodes the
 * body with PaymentResponseToken and reports success. A decode error becomes a logged
 * ResponseDecodeFailure, an ExceptionResponse becomes HttpStatusNotSuccess, and a ServiceError is
 * passed on as it is.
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

class PaymentResponseHandler(private val listener: PaymentResponseListener) : ErrorCallback {
    override fun onError(s: String) {
        try {
            val response: MPResponse<PaymentResponse> = Gson().fromJson<MPResponse<PaymentResponse>>(s, PaymentResponseToken().type)
            listener.onSuccess(response)
        } catch (e: Exception) {
            // A missing exception message goes into the log text as an empty string rather than
            // null.
            val errorMessage = ErrorMessages.errorMessage(MPError.ResponseDecodeFailure, e.message ?: "")
            Loggable.pushLog(errorMessage)
            listener.onFailed(ServiceError(MPError.ResponseDecodeFailure, errorMessage))
        }
    }

    override fun onError(response: ExceptionResponse?) {
        listener.onFailed(ServiceError(MPError.HttpStatusNotSuccess, response?.message, exceptionResponse = response))
    }

    override fun onError(error: ServiceError) {
        listener.onFailed(error)
    }
}
