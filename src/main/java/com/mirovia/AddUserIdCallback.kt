/*
 * Routes ErrorCallback events to an AddUserIdListener. The string overload decodes with the type
 * from GeneralAccountResponseTypeToken and delivers the result to onSuccess. On any exception it
 * logs a ResponseDecodeFailure message and sends a matching ServiceError to onFailed; the other
 * overloads go straight to onFailed.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.AddUserIdListener
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

/**
 * Adapts ErrorCallback to AddUserIdListener; the body is decoded with AddUserIdResponseTypeToken
 * into an MPResponse of GeneralAccountResponse.
 */
class AddUserIdCallback(private val addUserIdListener: AddUserIdListener) : ErrorCallback {
    override fun onError(s: String) {
        try {
            val token = GeneralAccountResponseTypeToken().getType()
            val response = Gson().fromJson<MPResponse<GeneralAccountResponse>>(s, token)
            addUserIdListener.onSuccess(response)
        } catch (e: Exception) {
            val responseDecodeFailure = MPError.ResponseDecodeFailure
            // e.message can be null for some exceptions, and the elvis operator keeps this
            // argument non-null.
            val errorMessage = ErrorMessages.errorMessage(responseDecodeFailure, e.message ?: "")
            Loggable.pushLog(errorMessage)

            val serviceError = ServiceError(responseDecodeFailure, errorMessage)
            addUserIdListener.onFailed(serviceError)
        }
    }

    override fun onError(response: ExceptionResponse?) {
        val serviceError = ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exceptionResponse = response
        )
        addUserIdListener.onFailed(serviceError)
    }

    /**
     * The ServiceError is forwarded as received, with no change to its description.
     */
    override fun onError(error: ServiceError) {
        addUserIdListener.onFailed(error)
    }
}
