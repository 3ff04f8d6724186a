/*
 * Adapts the three ErrorCallback overloads to a CompleteRegistrationListener so that every call
 * reaches the listener. Decoded bodies go to onSuccess. Decode errors, non-success HTTP responses
 * and passed-on ServiceErrors go to onFailed.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.CompleteRegistrationListener
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

/**
 * Adapts ErrorCallback to CompleteRegistrationListener; the raw body is decoded as an MPResponse
 * of GeneralAccountResponse.
 */
class CompleteRegistrationCallback(private val completeRegistrationListener: CompleteRegistrationListener) :
    ErrorCallback {
    override fun onError(s: String) {
        try {
            val token = GeneralAccountResponseTypeToken().getType()
            val response = Gson().fromJson<MPResponse<GeneralAccountResponse>>(s, token)
            // Because this call sits inside the try, an exception thrown by the listener leads to
            // a second callback, onFailed, after onSuccess.
            completeRegistrationListener.onSuccess(response)
        } catch (e: Exception) {
            val responseDecodeFailure = MPError.ResponseDecodeFailure
            val errorMessage: String =
                ErrorMessages.errorMessage(responseDecodeFailure, (e.message ?: ""))
            Loggable.pushLog(errorMessage)

            // The ServiceError reuses the logged text, so the log entry and the listener see the
            // same message.
            val serviceError = ServiceError(responseDecodeFailure, errorMessage)
            completeRegistrationListener.onFailed(serviceError)
        }
    }

    override fun onError(response: ExceptionResponse?) {
        val serviceError = ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exceptionResponse = response
        )
        completeRegistrationListener.onFailed(serviceError)
    }

    override fun onError(error: ServiceError) {
        completeRegistrationListener.onFailed(error)
    }
}
