/*
 * Routes the outcomes of a user id update to an UpdateUserIdListener. The string callback decodes
 * the body as MPResponse<GeneralAccountResponse> through GeneralAccountResponseToken and hands it
 * to onSuccess. Decode errors are logged and sent to onFailed as ResponseDecodeFailure, an
 * ExceptionResponse becomes HttpStatusNotSuccess, and a ServiceError is forwarded unchanged.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.UpdateUserIdListener
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class UpdateUserIdResponseHandler(private val listener: UpdateUserIdListener): ErrorCallback {
    override fun onError(response: ExceptionResponse?) {
        // The server's message, if any, becomes the error text, and the full response stays
        // attached for the listener.
        listener.onFailed(ServiceError(MPError.HttpStatusNotSuccess, response?.message, exceptionResponse = response))
    }

    override fun onError(error: ServiceError) {
        listener.onFailed(error)
    }

    override fun onError(s: String) {
        try {
            val bankingExceptionTypeToken = GeneralAccountResponseToken().type
            // The payload is the account response that the listener takes.
            val response: MPResponse<GeneralAccountResponse> = Gson().fromJson<MPResponse<GeneralAccountResponse>>(s, bankingExceptionTypeToken)
            listener.onSuccess(response)
        } catch (e: Exception) {
            val errorMessage = ErrorMessages.errorMessage(
                MPError.ResponseDecodeFailure, e.message ?: ""
            )
            Loggable.pushLog(errorMessage)
            listener.onFailed(
                ServiceError(
                    MPError.ResponseDecodeFailure, errorMessage
                )
            )
        }
    }
}
