/*
 * Routes the outcomes of an MSISDN update to an UpdateUserMsisdnListener, decoding a string body
 * with the same GeneralAccountResponseToken as the user id handler. A body that decodes goes to
 * onSuccess. A decode error is logged and reported as ResponseDecodeFailure, an ExceptionResponse
 * as HttpStatusNotSuccess, and a ServiceError is forwarded as it is.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.UpdateUserMsisdnListener
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class UpdateUserMsisdnResponseHandler(private val listener: UpdateUserMsisdnListener): ErrorCallback {
    override fun onError(s: String) {
        try {
            val bankingExceptionTypeToken = GeneralAccountResponseToken().type
            val response: MPResponse<GeneralAccountResponse> = Gson().fromJson<MPResponse<GeneralAccountResponse>>(s, bankingExceptionTypeToken)
            listener.onSuccess(response)
        } catch (e: Exception) {
            val errorMessage = ErrorMessages.errorMessage(MPError.ResponseDecodeFailure, e.message ?: "")
            // The message is logged before the listener is told, so it is recorded even if
            // onFailed throws.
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
