/*
 * Turns each OkHttp result into calls on an ErrorCallback. Transport failures and unreadable
 * replies become a ServiceError, non-2xx replies pass the server's exception object, and 2xx
 * replies pass the raw body string. Before that, a 202 reply, or a 200 reply on a non-verify call,
 * updates ApiClient.correlationId and PaymentUrlConfigurer. A 202 reply may also fire a flow event
 * through EventDispatcher.
 */
package com.mirovia

import com.google.gson.Gson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.mp.EventDispatcher
import com.mirovia.turkiye.mp.Events
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ResponseCallback(
    val callback: ErrorCallback,
    val verifyRequest: Boolean
) : Callback {

    /**
     * Connection, timeout and TLS pin failures arrive here as IOException; a null message leaves
     * the ServiceError description null.
     */
    override fun onFailure(call: Call, e: IOException) {
        Loggable.pushLog("Response onFailure: $e")
        e.toString()
        e.message
        val errorType = MPError.ResponseDecodeFailure
        val serviceError = ServiceError(
            errorType,
            e.message?.let { ErrorMessages.errorMessage(errorType, it) })
        callback.onError(serviceError)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val responseString = response.body?.string()
            // Cleared on every response, so a follow-up request carries only an id taken from this
            // latest reply.
            ApiClient.correlationId = null
            // Only type/subtype is compared, so "application/json; charset=utf-8" passes; a
            // missing body or content type fails this check.
            if (response.body?.contentType()?.let { "${it.type}/${it.subtype}" } != "application/json") {
                Loggable.pushLog("Response: $responseString")
                callback.onError(ServiceError(MPError.WrongMimeType, null))
                return
            }
            // Both parses run before the status check, so unparseable JSON on any status ends in
            // the catch as ResponseDecodeFailure.
            val verifyResponse =
                Gson().fromJson<MPResponse<*>>(responseString, VerifyResponseTypeToken().type)
            val paymentResponse =
                Gson().fromJson<MPResponse<*>>(
                    responseString,
                    PaymentResponseAltTypeToken().type
                )

            if (response.isSuccessful) {
                Loggable.pushLog("Response: $responseString")
                if (response.code == 202) {
                    // 202 means the flow needs another step, announced through an event
                    ApiClient.correlationId = verifyResponse.correlationId
                    val result = verifyResponse.result as VerifyResponse
                    PaymentUrlConfigurer.applyVerifyResponse(response.headers, result)
                    // responseCode is a string; a non-numeric value throws and is reported as
                    // ResponseDecodeFailure, and unlisted codes fire no event. Events fire before
                    // the callback receives the body.
                    result.responseCode?.toInt()?.let { responseCode ->
                        when (responseCode) {
                            5000 -> EventDispatcher.fireEvent(Events.RTA_REQUIRED)
                            5001 -> EventDispatcher.fireEvent(Events.CARD_VERIFY_REQUIRED)
                            5008 -> EventDispatcher.fireEvent(Events.OTP_REQUIRED)
                            5009 -> EventDispatcher.fireEvent(Events.LOAN_URL_REQUIRED)
                            5010 -> EventDispatcher.fireEvent(Events.THREE_D_REQUIRED)
                            5012 -> EventDispatcher.fireEvent(Events.OVERDRAFT)
                        }
                    }
                } else if ((response.code == 200) && !verifyRequest) {
                    ApiClient.correlationId = verifyResponse.correlationId
                    PaymentUrlConfigurer.applyPaymentResponse(
                        response.headers,
                        paymentResponse.result as PaymentResponse
                    )
                }
                // The String overload is the success path: the handlers decode it and call
                // onSuccess.
                callback.onError(responseString)
                return
            }
            Loggable.pushLog("Response Error: $responseString")
            // For non-2xx replies the parsed exception goes to the ExceptionResponse overload,
            // which the handlers map to HttpStatusNotSuccess.
            val exception = verifyResponse.exception
            response.code
            callback.onError(exception)

        } catch (e: Exception) {
            Loggable.pushLog("Response Exception :$e")
            e.toString()
            e.message
            val errorType = MPError.ResponseDecodeFailure
            val serviceError = ServiceError(
                errorType,
                e.message?.let { ErrorMessages.errorMessage(errorType, it) })
            callback.onError(serviceError)
        }
    }

}
