/*
 * Bridges ErrorCallback to an AddCardListener. A raw response string is decoded with Gson into an
 * MPResponse of GeneralAccountResponseWith3D and handed to onSuccess. An ExceptionResponse becomes
 * an HttpStatusNotSuccess ServiceError, and a ready ServiceError is forwarded unchanged.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.AddCardListener
import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

/**
 * Adapts ErrorCallback to AddCardListener; the payload is read as the 3D-capable account
 * response that the listener takes.
 */
class AddCardCallback(private val addCardListener: AddCardListener) : ErrorCallback {
    override fun onError(s: String) {
        try {
            // Subclassing TypeToken keeps the full generic type at runtime, which Gson needs to
            // build the nested payload rather than a plain map.
            val token = AddCardResponseTypeToken().getType()
            val response = Gson().fromJson<MPResponse<GeneralAccountResponseWith3D>>(s, token)
            addCardListener.onSuccess(response)
        } catch (e: Exception) {
            val responseDecodeFailure = MPError.ResponseDecodeFailure
            val errorMessage = ErrorMessages.errorMessage(responseDecodeFailure, e.message ?: "")
            Loggable.pushLog(errorMessage)
            val serviceError = ServiceError(responseDecodeFailure, errorMessage)
            addCardListener.onFailed(serviceError)
        }
    }

    override fun onError(response: ExceptionResponse?) {
        // The response may be null; the message then becomes null and the ServiceError carries no
        // ExceptionResponse.
        val serviceError = ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exceptionResponse = response
        )
        addCardListener.onFailed(serviceError)
    }

    override fun onError(error: ServiceError) { addCardListener.onFailed(error) }
}
