package com.mirovia

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.UpdateUserIdListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class UpdateUserIdResponseHandler(private val listener: UpdateUserIdListener): ErrorCallback {
    override fun onError(response: ExceptionResponse?) {
        listener.onFailed(error = ServiceError(MPError.HttpStatusNotSuccess, response?.message, ex = response))
    }

    override fun onError(error: ServiceError) {
        listener.onFailed(error)
    }

    /**
     * The raw response string is decoded here and handed to onSuccess; only decoding errors turn
     * into onFailed.
     */
    override fun onError(s: String) {
        try {
            val bankingExceptionTypeToken =
                object : TypeToken<MPResponse<Nothing?>>() {}.type
            // Nothing? as the payload type means any data field is ignored.
            val response: MPResponse<Nothing?> = Gson().fromJson<MPResponse<Nothing?>>(s, bankingExceptionTypeToken)
            listener.onSuccess(response)
        } catch (e: Exception) {
            val errorMessage = ErrorMessages.errorMessage(
                MPError.ResponseDecodeFailure, e.message ?: ""
            )
            // Logging happens before the listener call, so the message is recorded even if the
            // listener throws.
            Loggable.pushLog(errorMessage)
            listener.onFailed(
                error = ServiceError(
                    MPError.ResponseDecodeFailure, errorMessage
                )
            )
        }
    }
}
