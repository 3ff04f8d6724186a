/*
 * Connects ErrorCallback to an InitRegisterAndPurchaseListener. A raw string is parsed with Gson
 * using RegisterAndPurchaseResponseTypeToken and passed to onSuccess. Parse failures become a
 * logged ResponseDecodeFailure, and an ExceptionResponse becomes HttpStatusNotSuccess.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.InitRegisterAndPurchaseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

/**
 * Keeps only the listener, and each decode builds a fresh Gson and token, so no state is shared
 * between calls.
 */
class InitRegisterAndPurchaseCallback(private val initRegisterAndPurchaseListener: InitRegisterAndPurchaseListener) :
    ErrorCallback {
    override fun onError(s: String) {
        try {
            val token = RegisterAndPurchaseResponseTypeToken().getType()
            val response =
                Gson().fromJson<MPResponse<RegisterAndPurchaseResponse>>(s, token)
            initRegisterAndPurchaseListener.onSuccess(response)
        } catch (e: Exception) {
            val responseDecodeFailure = MPError.ResponseDecodeFailure
            val errorMessage: String =
                ErrorMessages.errorMessage(responseDecodeFailure, (e.message ?: ""))
            Loggable.pushLog(errorMessage)

            val serviceError = ServiceError(responseDecodeFailure, errorMessage)
            initRegisterAndPurchaseListener.onFailed(serviceError)
        }
    }

    override fun onError(response: ExceptionResponse?) {
        // A null response still yields a ServiceError, with a null message and no attached
        // ExceptionResponse.
        val serviceError = ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exceptionResponse = response
        )
        initRegisterAndPurchaseListener.onFailed(serviceError)
    }

    override fun onError(error: ServiceError) {
        initRegisterAndPurchaseListener.onFailed(error)
    }
}
