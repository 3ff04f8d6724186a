package com.ralvetro.data.network

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import retrofit2.Response

object MSNetworkManager {

    // ----------------- SUCCESS CODE CONSTANTS
    val SUCCESS_RESPONSE_CODES = listOf(200, 204)

    // ----------------- ERROR MESSAGES
    val defaultErrorMessage: String = if (PrefVariables.currentLanguage == Language.ENGLISH)
        /**
         * Computed once, when the object is first used. A later language change does not update
         * it.
         */
        CoreLibApplication.getInstance().getString(R.string.general_error_description_en)
    else
        CoreLibApplication.getInstance().getString(R.string.general_error_description_tr)

    // ----------------- ERROR PARSER METHOD
    fun <T> getParsedErrorResponse(response: Response<BaseResponseMicroService<T>>): BaseResponseMicroService<T>? {
        // Any failure, including a missing or unparsable error body, is caught and gives null
        // instead of throwing.
        return try {
            // The OkHttp body can be read only once, so nothing else can read the error body after
            // this call.
            val error: String? = response.errorBody()?.string()
            ObjectMapper().readValue(error, object : TypeReference<BaseResponseMicroService<T>>() {})
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }
    }

    // ----------------- RESPONSE MAPPER
    /**
     * The microservice mapping that the repositories also write out one by one: a 2xx body with
     * data gives its data and description, one without data gives a "dynamic..." status code as
     * the page manager key or else the description; 400, 403, 417 and 422 fail with the server's
     * description (or the default message), 429 with the local too-many-requests text, other 4xx
     * and 5xx with the default message, anything else with the body's description.
     */
    fun <T> returnResponse(response: Response<BaseResponseMicroService<T>>): Result<MSResult<T>> {
        if (response.isSuccessful) {
            val body = response.body()
            if (SUCCESS_RESPONSE_CODES.contains(response.code())) {
                body?.data?.let { return Result.success(MSResult(data = it, description = body.status?.description)) }
                if (body?.status?.code?.startsWith("dynamic") == true) {
                    return Result.success(MSResult(dynamicPageManagerKey = body.status.code))
                }
            }
            return Result.success(MSResult(description = body?.status?.description))
        }
        return when (response.code()) {
            in 400..499 -> {
                val errorBody = getParsedErrorResponse(response)
                val errorMessage = when (response.code()) {
                    400, 403, 417, 422 -> errorBody?.status?.description ?: defaultErrorMessage
                    429 -> CoreLibApplication.getInstance().getString(
                        if (PrefVariables.currentLanguage == Language.ENGLISH) R.string.error_description_429_en
                        else R.string.error_description_429_tr
                    )
                    else -> defaultErrorMessage
                }
                val code = errorBody?.status?.code
                Result.failure(MSThrowable(errorMessage, code, if (code?.startsWith("dynamic") == true) code else null))
            }
            in 500..599 -> Result.failure(MSThrowable(errorCode = response.code().toString(), errorMessage = defaultErrorMessage))
            else -> Result.failure(
                MSThrowable(errorCode = response.code().toString(), errorMessage = response.body()?.status?.description)
            )
        }
    }

    /**
     * Runs the call and maps its response as returnResponse does; a call that throws (no
     * connection, unreadable body) fails with the default message.
     */
    suspend fun <T> coroutineService(call: suspend () -> Response<BaseResponseMicroService<T>>): Result<MSResult<T>> =
        try {
            returnResponse(call())
        } catch (cancellation: kotlinx.coroutines.CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(MSThrowable(errorMessage = defaultErrorMessage))
        }
}
