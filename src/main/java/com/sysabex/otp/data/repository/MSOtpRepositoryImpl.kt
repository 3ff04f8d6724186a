/*
 * Turns the two OTP service calls, sending a code and verifying it, into Kotlin Result values: a
 * success holds an MSResult, and a failure holds an MSThrowable. Each method calls the injected
 * MSOtpService once. It then branches on whether the HTTP response succeeded, whether its code is
 * in MSNetworkManager.SUCCESS_RESPONSE_CODES, and which error range the code falls in. For 4xx
 * errors it parses the error body, and for 429 it reads the language from PrefVariables.
 */
package com.sysabex.otp.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.otp.data.remote.MSOtpService
import com.sysabex.otp.data.remote.dto.request.MSSendOtpRequest
import com.sysabex.otp.data.remote.dto.request.MSVerifyOtpRequest
import com.sysabex.otp.data.remote.dto.response.MSSendOtpResponse
import com.sysabex.otp.data.remote.dto.response.MSVerifyOtpResponse
import com.sysabex.otp.domain.repository.MSOtpRepository
import retrofit2.Response

import javax.inject.Inject

class MSOtpRepositoryImpl @Inject constructor(
    private val msOtpService: MSOtpService
) : MSOtpRepository {

    /**
     * A successful HTTP response always becomes Result.success, even when the body carries no
     * data. Only 4xx, 5xx and other unsuccessful codes produce Result.failure.
     */
    override suspend fun sendMSOtp(requestDto: MSSendOtpRequest): Result<MSResult<MSSendOtpResponse>> {
        val response: Response<BaseResponseMicroService<MSSendOtpResponse>> =
            msOtpService.sendMSOtp(requestDto = requestDto)

        if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // The elvis chain is tried in order: non-null data wins, then a status code
                // starting with "dynamic", then the status description alone. For example, null
                // data with status code "dynamicHome" yields MSResult(dynamicPageManagerKey =
                // "dynamicHome"). A null body falls through to a description of null.
                return response.body()?.data?.let {
                    Result.success(MSResult(data = it, description = response.body()?.status?.description))
                } ?: response.body()?.status?.code?.let {
                    if (it.startsWith(prefix = "dynamic")) {
                        Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    } else {
                        // Returning null here makes the chain fall through to the description-only
                        // result, so a non-dynamic status code is dropped.
                        null
                    }
                } ?: Result.success(MSResult(description = response.body()?.status?.description))
            } else {
                // A successful code outside SUCCESS_RESPONSE_CODES is still reported as success,
                // but only the description is passed on.
                return Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            val errorCode = response.code()

            //400-499
            if (errorCode in 400..499) {
                // The parsed error body may be null. In that case the message falls back to the
                // default, and both codes below stay null.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response = response)

                val message = when (errorCode) {
                    400,
                    403,
                    417,
                    422 -> {
                        // For these four codes, the server's own description is shown when it is
                        // present.
                        errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }

                    // The server text is ignored for 429. A local string is used instead, and
                    // every language other than ENGLISH gets the _tr variant.
                    429 -> {
                        when (PrefVariables.currentLanguage) {
                            Language.ENGLISH -> CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            else -> CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }

                    else -> MSNetworkManager.defaultErrorMessage
                }

                val errorBusinessCode = errorResponse?.status?.code
                // The second code is set only for dynamic keys. For example, "E12" gives a
                // business code of "E12" and null here, while "dynamicLock" fills both.
                val errorCode2 =
                    errorResponse?.status?.code?.takeIf { it.startsWith(prefix = "dynamic") }

                return Result.failure(MSThrowable(message, errorBusinessCode, errorCode2))
            }
            //500-599
            else if (errorCode in 500..599) {
                val message = MSNetworkManager.defaultErrorMessage

                // The 5xx body is not parsed. The HTTP code is passed as text, for example "503",
                // in place of a business code.
                return Result.failure(MSThrowable(message, response.code().toString()))
            } else {
                // This covers codes outside both ranges, with the numeric code passed as a string.
                return Result.failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
            }
        }
    }

    /**
     * Follows the same mapping as sendMSOtp step by step, differing only in the request and
     * response types.
     */
    override suspend fun verifyMSOtp(requestDto: MSVerifyOtpRequest): Result<MSResult<MSVerifyOtpResponse>> {
        val response: Response<BaseResponseMicroService<MSVerifyOtpResponse>> =
            msOtpService.verifyMSOtp(requestDto = requestDto)

        if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // Uses the same data, dynamic key and description precedence as in sendMSOtp.
                return response.body()?.data?.let {
                    Result.success(MSResult(data = it, description = response.body()?.status?.description))
                } ?: response.body()?.status?.code?.let {
                    if (it.startsWith(prefix = "dynamic")) {
                        Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    } else {
                        null
                    }
                } ?: Result.success(MSResult(description = response.body()?.status?.description))
            } else {
                return Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            val errorCode = response.code()

            //400-499
            if (errorCode in 400..499) {
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response = response)

                val message = when (errorCode) {
                    400,
                    403,
                    417,
                    422 -> {
                        errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }

                    // The rate-limit message is chosen by the current language, as in sendMSOtp.
                    429 -> {
                        when (PrefVariables.currentLanguage) {
                            Language.ENGLISH -> CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            else -> CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }

                    else -> MSNetworkManager.defaultErrorMessage
                }

                val errorBusinessCode = errorResponse?.status?.code
                val errorCode2 =
                    errorResponse?.status?.code?.takeIf { it.startsWith(prefix = "dynamic") }

                // The message, the raw business code and the dynamic-only code go into MSThrowable
                // in that order.
                return Result.failure(MSThrowable(message, errorBusinessCode, errorCode2))
            }
            //500-599
            else if (errorCode in 500..599) {
                val message = MSNetworkManager.defaultErrorMessage

                // For 5xx, the default message is used and the HTTP code string is the second
                // argument.
                return Result.failure(MSThrowable(message, response.code().toString()))
            } else {
                return Result.failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
            }
        }
    }

}
