/*
 * Bridges ErrorCallback to a RecurringOrderDeleteListener. A successful body is decoded as
 * MPResponse<RecurringOrderDeleteResponse> and handed to onSuccess. A decode failure is logged and
 * sent to onFailed, a server exception becomes HttpStatusNotSuccess, and a ready ServiceError is
 * forwarded.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.RecurringOrderDeleteListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class RecurringOrderDeleteResponseHandler(private val listener: RecurringOrderDeleteListener) : ErrorCallback {

    override fun onError(s: String?) {
        try {
            // The listener call sits inside the try, so anything it throws is reported again
            // through onFailed as a decode failure.
            listener.onSuccess(
                Gson().fromJson(
                    s,
                    RecurringOrderDeleteTypeToken().type
                )
            )
        } catch (e: Exception) {
            val error = ServiceError(
                MPError.ResponseDecodeFailure,
                ErrorMessages.errorMessage(MPError.ResponseDecodeFailure, e.message.orEmpty())
            )
            Loggable.pushLog(error.responseDesc.orEmpty())
            listener.onFailed(error)
        }
    }

    override fun onError(response: ExceptionResponse?) {
        listener.onFailed(ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exceptionResponse = response)
        )
    }

    /**
     * Errors built upstream, such as network failures or a wrong MIME type, pass through
     * unchanged.
     */
    override fun onError(error: ServiceError) {
        listener.onFailed(error)
    }

}
