/*
 * Turns each ErrorCallback notification into a call on an AccountAccessRequestListener. The string
 * overload decodes the body with Gson and reports it through onSuccess. The other two overloads
 * build or pass on a ServiceError to onFailed, and decode failures are logged through Loggable
 * first.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

/**
 * Adapts ErrorCallback to AccountAccessRequestListener; the payload type comes from
 * MessageFormatter's token, an MPResponse of CardResponse.
 */
class AccountAccessRequestCallback(private val accountAccessRequestListener: AccountAccessRequestListener) : ErrorCallback {
    override fun onError(s: String) {
        try {
            val token = MessageFormatter().getType()
            val response = Gson().fromJson<MPResponse<CardResponse>>(s, token)
            // onSuccess runs inside the try, so an exception thrown by the listener is also caught
            // and reported as a ResponseDecodeFailure.
            accountAccessRequestListener.onSuccess(response)
        } catch (e: Exception) {
            val responseDecodeFailure = MPError.ResponseDecodeFailure
            val errorMessage = ErrorMessages.errorMessage(responseDecodeFailure, e.message ?: "")
            Loggable.pushLog(errorMessage)

            val serviceError = ServiceError(responseDecodeFailure, errorMessage)
            accountAccessRequestListener.onFailed(serviceError)
        }
    }

    override fun onError(response: ExceptionResponse?) {
        response.toString()
        val serviceError =
            ServiceError(MPError.HttpStatusNotSuccess, response?.message, exceptionResponse = response)
        accountAccessRequestListener.onFailed(serviceError)
    }

    override fun onError(error: ServiceError) {
        error.toString()
        // toString turns a null responseDesc into the text "null", so this check cannot throw. Any
        // longer description containing the phrase is cut down to exactly that phrase before
        // forwarding.
        if (error.responseDesc.toString().contains("Certificate pinning failure")) {
            error.responseDesc = "Certificate pinning failure"
        }
        accountAccessRequestListener.onFailed(error)
    }
}
