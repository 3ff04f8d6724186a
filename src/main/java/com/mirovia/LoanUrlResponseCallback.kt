/*
 * Feeds a LoanUrlResponseListener from ErrorCallback. The string overload parses an MPResponse of
 * LoanResponse with the type from LoanResponseTypeToken and calls onSuccess. Any failure, whether
 * decoding, a non-success HTTP status or an existing ServiceError, ends in onFailed.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.LoanUrlResponseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.loan.LoanResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

/**
 * The listener is a public val, so callers can read it back from the callback.
 */
class LoanUrlResponseCallback(val loanUrlResponseListener: LoanUrlResponseListener) :
    ErrorCallback {
    override fun onError(s: String) {
        try {
            val token = LoanResponseTypeToken().getType()
            val response = Gson().fromJson<MPResponse<LoanResponse>>(s, token)
            loanUrlResponseListener.onSuccess(response)
        } catch (e: Exception) {
            val responseDecodeFailure = MPError.ResponseDecodeFailure
            // The message built from the error kind and the exception text is both logged and
            // placed in the ServiceError.
            val errorMessage: String = ErrorMessages.errorMessage(
                responseDecodeFailure,
                (e.message ?: "")
            )
            Loggable.pushLog(errorMessage)

            val serviceError = ServiceError(responseDecodeFailure, errorMessage)
            loanUrlResponseListener.onFailed(serviceError)
        }
    }

    override fun onError(response: ExceptionResponse?) {
        val serviceError = ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exceptionResponse = response
        )
        loanUrlResponseListener.onFailed(serviceError)
    }

    override fun onError(error: ServiceError) {
        loanUrlResponseListener.onFailed(error)
    }
}
