/*
 * Routes the outcomes of a card removal request to a RemoveCardListener. A response body that
 * arrives as a string is decoded into MPResponse<RemoveCardResponse> and reported as success. A
 * decode error, an ExceptionResponse or a ServiceError each end in onFailed, with different
 * MPError codes for the first two.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.models.account.RemoveCardResponse
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class RemoveCardResponseHandler(private val listener: RemoveCardListener): ErrorCallback {
    override fun onError(response: ExceptionResponse?) {
        listener.onFailed(ServiceError(MPError.HttpStatusNotSuccess, response?.message, exceptionResponse = response))
    }

    override fun onError(error: ServiceError) {
        listener.onFailed(error)
    }

    /**
     * Despite the name, this path receives the raw body and decodes it as a RemoveCardResponse
     * payload.
     */
    override fun onError(s: String) {
        try {
            // The token subclass keeps the RemoveCardResponse type argument that Gson needs to
            // build the nested payload.
            val bankingExceptionTypeToken = RemoveCardTypeToken().type
            val response: MPResponse<RemoveCardResponse> = Gson().fromJson<MPResponse<RemoveCardResponse>>(s, bankingExceptionTypeToken)
            listener.onSuccess(response)
        } catch (e: Exception) {
            val errorMessage = ErrorMessages.errorMessage(MPError.ResponseDecodeFailure, e.message ?: "")
            Loggable.pushLog(errorMessage)
            listener.onFailed(ServiceError(MPError.ResponseDecodeFailure, errorMessage))
        }

    }
}
