/*
 * Routes the outcomes of a money send request to a MoneySendResponseListener. The string callback
 * decodes the body as MPResponse<MoneySendResponse> and reports it as success. A decode error
 * becomes a logged ResponseDecodeFailure, an ExceptionResponse becomes HttpStatusNotSuccess, and a
 * ServiceError is passed through.
 */
package com.mirovia

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.MoneySendResponseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.moneysend.MoneySendResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class MoneySendResponseHandler(private val listener: MoneySendResponseListener): ErrorCallback {
    override fun onError(response: ExceptionResponse?) {
        // A null response still yields a failure, just with a null message.
        listener.onFailed(ServiceError(MPError.HttpStatusNotSuccess, response?.message, exceptionResponse = response))
    }

    override fun onError(error: ServiceError) {
        listener.onFailed(error)
    }

    override fun onError(s: String) {
        try {
            val bankingExceptionTypeToken = object : TypeToken<MPResponse<MoneySendResponse>>() {}.type
            // The type token keeps the generic MoneySendResponse argument that Gson would
            // otherwise lose to erasure.
            val response: MPResponse<MoneySendResponse> = Gson().fromJson<MPResponse<MoneySendResponse>>(s, bankingExceptionTypeToken)
            // onSuccess runs inside the try, so an exception thrown by the listener is also
            // reported through onFailed as a decode failure.
            listener.onSuccess(response)
        } catch (e: Exception) {
            val errorMessage = ErrorMessages.errorMessage(MPError.ResponseDecodeFailure, e.message ?: "")
            Loggable.pushLog(errorMessage)
            listener.onFailed(ServiceError(MPError.ResponseDecodeFailure, errorMessage))
        }

    }
}
