/*
 * Maps call outcomes onto a ResendOtpListener. A body string is decoded with Gson into
 * MPResponse<GeneralAccountResponse> and passed to onSuccess, and every failure path ends in
 * onFailed with a ServiceError.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.ResendOtpListener
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class ResendOtpResponseHandler(private val resendListener: ResendOtpListener) : ErrorCallback {

    // Decodes the raw response body and hands it to the listener
    override fun onError(response: String) {
        try {
            val type = GeneralAccountResponseTypeToken().type
            // A body that does not match MPResponse<GeneralAccountResponse> throws here and is reported as
            // ResponseDecodeFailure instead of reaching onSuccess.
            val mpResponse: MPResponse<GeneralAccountResponse> = Gson().fromJson(response, type)
            resendListener.onSuccess(mpResponse)
        } catch (e: Exception) {
            val error = MPError.ResponseDecodeFailure
            // A null exception message becomes an empty string, so the text that is logged and
            // reported is never null.
            val errorMessage = ErrorMessages.errorMessage(error, e.message.orEmpty())
            Loggable.pushLog(errorMessage)
            resendListener.onFailed(ServiceError(error, errorMessage))
        }
    }

    override fun onError(response: ExceptionResponse?) {
        // A null response still fails with HttpStatusNotSuccess, with both the message and the
        // attached exceptionResponse set to null.
        val error = ServiceError(MPError.HttpStatusNotSuccess, response?.message,
                exceptionResponse = response)
        resendListener.onFailed(error)
    }

    override fun onError(error: ServiceError) {
        resendListener.onFailed(error)
    }

}
