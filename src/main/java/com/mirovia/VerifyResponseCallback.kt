/*
 * Passes outcomes to a VerifyListener. The string overload decodes the body as an MPResponse of
 * VerifyResponse and calls onSuccess. Decode exceptions, non-success HTTP responses carried as
 * ExceptionResponse, and incoming ServiceErrors all reach onFailed.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.VerifyListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class VerifyResponseCallback(val verifyListener: VerifyListener) : ErrorCallback {
    override fun onError(s: String) {
        try {
            val token = VerifyResponseTypeToken().getType()
            val response = Gson().fromJson<MPResponse<VerifyResponse>>(s, token)
            // This listener call is inside the try, so a throw from onSuccess is caught and also
            // reported through onFailed.
            verifyListener.onSuccess(response)
        } catch (e: Exception) {
            val responseDecodeFailure = MPError.ResponseDecodeFailure
            val errorMessage: String = ErrorMessages.errorMessage(
                responseDecodeFailure,
                (e.message ?: "")
            )
            Loggable.pushLog(errorMessage)

            val serviceError = ServiceError(responseDecodeFailure, errorMessage)
            verifyListener.onFailed(serviceError)
        }
    }

    override fun onError(response: ExceptionResponse?) {
        // The message is copied out of the ExceptionResponse, and the whole object is attached as
        // exceptionResponse.
        val serviceError = ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exceptionResponse = response
        )
        verifyListener.onFailed(serviceError)
    }

    override fun onError(error: ServiceError) {
        verifyListener.onFailed(error)
    }
}
