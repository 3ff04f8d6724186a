package com.mirovia

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.MoneySendResponseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class MoneySendResponseHandler(private val listener: MoneySendResponseListener): ErrorCallback {
    override fun onError(response: ExceptionResponse?) {
        listener.onFailed(error = ServiceError(MPError.HttpStatusNotSuccess, response?.message, ex = response))
    }

    override fun onError(error: ServiceError) {
        listener.onFailed(error)
    }

    /**
     * The raw body string lands here and is decoded as a money-send result before onSuccess.
     */
    override fun onError(s: String) {
        try {
            val bankingExceptionTypeToken = object : TypeToken<MPResponse<SendMoneyResponse>>() {}.type
            // The type token keeps the generic SendMoneyResponse argument that Gson would
            // otherwise lose to erasure.
            val response: MPResponse<SendMoneyResponse> = Gson().fromJson<MPResponse<SendMoneyResponse>>(s, bankingExceptionTypeToken)
            listener.onSuccess(response)
        } catch (e: Exception) {
            // Decode failures are logged and then reported as failures, so the listener gets
            // exactly one callback.
            val errorMessage = ErrorMessages.errorMessage(MPError.ResponseDecodeFailure, e.message ?: "")
            Loggable.pushLog(errorMessage)
            listener.onFailed(error = ServiceError(MPError.ResponseDecodeFailure, errorMessage))
        }

    }
}
