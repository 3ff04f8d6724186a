/*
 * Calls three remote package operations (postpaid order summary, activation and modem change) and
 * turns each HTTP response into a Kotlin Result wrapping an MSResult. Each method makes one
 * service call and then sorts the response by outcome. Successful responses become successes
 * carrying data, a dynamic page key or only a description. Client errors become MSThrowable
 * failures with a message picked per status code, and server or other errors become failures
 * carrying the numeric code. MSNetworkManager supplies the success-code set, the default message
 * and error-body parsing, and only the summary method adds a final step that reuses the body's
 * status code.
 */
package com.ralvetro.data.network.repositories.packages.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.postpaid.ActivationDto
import com.ralvetro.data.model.postpaid.ordersummary.BaseOrderSummaryDto
import com.ralvetro.data.model.postpaid.ordersummary.SuperBoxModemChangeRequestDto
import com.ralvetro.data.model.postpaid.ordersummary.SuperBoxModemChangeResponseDto
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.packages.data.remote.PackagesMicroService
import com.ralvetro.data.network.repositories.packages.domain.repository.MsPackagesRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import javax.inject.Inject

/**
 * Holds only the injected service and no mutable state, so calls do not depend on each other or on
 * call order.
 */
class MsPackagesRepositoryImpl @Inject constructor(
    private val packagesMicroService: PackagesMicroService
) : MsPackagesRepository {

    /**
     * Passes all five nullable arguments to the service unchanged, sorts the response, and then
     * applies the status-code fallback that the other two methods lack.
     */
    override suspend fun getPostpaidSummaryData(
        id: String?,
        campaignBuy: Boolean?,
        fromList: Boolean?,
        agentId: String?,
        referral: String?
    ): Result<MSResult<BaseOrderSummaryDto>> {

        val response = packagesMicroService.getPostpaidSummaryData(
            id,
            campaignBuy,
            fromList,
            agentId,
            referral
        )

        // Read before sorting so the final step can use it; it is null when the body or its status
        // is missing, and then the fallback is skipped.
        val statusCode = response.body()?.status?.code

        val result: Result<MSResult<BaseOrderSummaryDto>> = when {
            response.isSuccessful -> {
                // isSuccessful already means a 2xx code, but only codes in SUCCESS_RESPONSE_CODES
                // reach the data path; any other 2xx still counts as a success but carries only a
                // description.
                if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    val data = response.body()?.data
                    if (data != null) {
                        Result.success(
                            MSResult(
                                data = data,
                                description = response.body()?.status?.description
                            )
                        )
                    } else {
                        // The match is case-sensitive and uses the whole code as the key; for
                        // example, "dynamicPromo" becomes the key, while "DynamicPromo" falls
                        // through to a description-only result.
                        if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                            Result.success(
                                MSResult(
                                    dynamicPageManagerKey = response.body()?.status?.code
                                )
                            )
                        } else {
                            // A success with neither data nor key; the final step may still add
                            // statusCode to it.
                            Result.success(
                                MSResult(
                                    description = response.body()?.status?.description
                                )
                            )
                        }
                    }
                } else {
                    // For a 2xx outside the success set, data is dropped even if present, and the
                    // final step can then add the status code.
                    Result.success(
                        MSResult(
                            description = response.body()?.status?.description
                        )
                    )
                }
            }
            // The error body is parsed once and reused for the message, the error code and the
            // dynamic key.
            response.code() in 400..499 -> {
                val qmErrorResponse = MSNetworkManager.getParsedErrorResponse(response)

                // errorCode comes from the parsed body, not the HTTP code, so it is null when
                // parsing fails, unlike the 5xx branch, which always sets it.
                Result.failure(
                    MSThrowable(
                        errorMessage = when (response.code()) {
                            // These four codes prefer the server's own description and fall back
                            // to the default message when the body does not parse or has no
                            // description.
                            400, 403, 417, 422 -> {
                                qmErrorResponse?.let { it.status?.description }
                                    ?: MSNetworkManager.defaultErrorMessage
                            }
                            // The body text is ignored here in favour of a local string resource:
                            // the _en one when the current language is ENGLISH and the _tr one for
                            // any other language.
                            429 -> {
                                if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                } else {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                            }
                            else -> {
                                // Any other 4xx, such as 401 or 404, gets the default message,
                                // though the body's code and key are still kept.
                                MSNetworkManager.defaultErrorMessage
                            }
                        },
                        errorCode = qmErrorResponse?.status?.code,
                        dynamicPageManagerKey = if (qmErrorResponse?.status?.code?.startsWith("dynamic") == true) qmErrorResponse.status?.code else null
                    )
                )
            }
            // For 5xx the body is ignored and the code becomes text, so 503 gives errorCode "503";
            // the remaining case (not successful and outside 400..599) takes its message from the
            // body's status description, which may be null.
            response.code() in 500..599 -> Result.failure(
                MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
            )
            else -> Result.failure(
                MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
            )
        }

        // A successful result without data or key falls back to the body's status code as its key.
        return if (result.isSuccess) {
            // This cannot throw because isSuccess was checked just above.
            val response = result.getOrThrow()
            // Example: a 200 in the success set with null data and status code "OK01" first yields
            // a description-only result, and here becomes MSResult(null, "OK01", description); a
            // "dynamic..." code never reaches this branch because it already set the key.
            if (response.data == null && response.dynamicPageManagerKey == null && statusCode != null) {
                // Arguments are positional, so the data, the status code and the description keep
                // this order.
                Result.success(MSResult(response.data, statusCode, response.description))
            } else {
                // Results that already have data or a key stay as they are.
                result
            }
        } else {
            // Failures pass through untouched, so their errorCode and key come only from the
            // sorting step.
            result
        }
    }

    /**
     * Uses the same sorting as the summary call but has no final status-code step, so a
     * description-only success here carries no code.
     */
    override suspend fun getActivation(
        isUpsell: Boolean,
        isReRate: Boolean,
        otpValue: String?,
        otpHashKey: String?,
        isOsyActivation: Boolean?
    ): Result<MSResult<ActivationDto>> {
        val response = packagesMicroService.getActivation(
            isUpsell,
            isReRate,
            otpValue,
            otpHashKey,
            isOsyActivation
        )
        val result: Result<MSResult<ActivationDto>> = when {
            response.isSuccessful -> {

                // Same rule as the summary call: only codes in the success set can carry data.
                if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    val data = response.body()?.data
                    if (data != null) {
                        Result.success(
                            MSResult(
                                data = data,
                                description = response.body()?.status?.description
                            )
                        )
                    } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        // A status code starting with "dynamic" becomes the key only when data is
                        // null; with data present, the code is dropped.
                        Result.success(
                            MSResult(
                                dynamicPageManagerKey = response.body()?.status?.code
                            )
                        )
                    } else {
                        Result.success(
                            MSResult(
                                description = response.body()?.status?.description
                            )
                        )
                    }
                } else {
                    // A 2xx outside the success set keeps only the description.
                    Result.success(
                        MSResult(
                            description = response.body()?.status?.description
                        )
                    )
                }
            }
            // The 4xx handling matches the summary call: per-code message, with error code and key
            // taken from the parsed body.
            response.code() in 400..499 -> {
                val qmErrorResponse = MSNetworkManager.getParsedErrorResponse(response)

                Result.failure(
                    MSThrowable(
                        errorMessage = when (response.code()) {
                            400, 403, 417, 422 -> {
                                qmErrorResponse?.let { it.status?.description }
                                    ?: MSNetworkManager.defaultErrorMessage
                            }
                            // Language is read from PrefVariables at call time, so the message
                            // follows the current setting.
                            429 -> {
                                if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                } else {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                            }
                            else -> {
                                MSNetworkManager.defaultErrorMessage
                            }
                        },
                        errorCode = qmErrorResponse?.status?.code,
                        dynamicPageManagerKey = if (qmErrorResponse?.status?.code?.startsWith("dynamic") == true) qmErrorResponse.status?.code else null
                    )
                )
            }
            response.code() in 500..599 -> Result.failure(
                MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
            )
            else -> Result.failure(
                MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
            )
        }
        // Returned without the fallback step.
        return result
    }

    /**
     * Sends the request object as the only argument and sorts the response exactly as
     * getActivation does, again without the status-code fallback.
     */
    override suspend fun superBoxModemChange(
        requestDto: SuperBoxModemChangeRequestDto
    ): Result<MSResult<SuperBoxModemChangeResponseDto>> {
        val response = packagesMicroService.superBoxModemChange(
            requestDto
        )
        val result: Result<MSResult<SuperBoxModemChangeResponseDto>> = when {
            response.isSuccessful -> {
                // Success-set check and data, key and description order match the other two
                // methods.
                if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    val data = response.body()?.data
                    if (data != null) {
                        Result.success(
                            MSResult(
                                data = data,
                                description = response.body()?.status?.description
                            )
                        )
                    } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        Result.success(
                            MSResult(
                                dynamicPageManagerKey = response.body()?.status?.code
                            )
                        )
                    } else {
                        Result.success(
                            MSResult(
                                description = response.body()?.status?.description
                            )
                        )
                    }
                } else {
                    Result.success(
                        MSResult(
                            description = response.body()?.status?.description
                        )
                    )
                }
            }
            // An unparsable error body leaves errorCode and key null and sends codes 400, 403, 417
            // and 422 to the default message.
            response.code() in 400..499 -> {
                val qmErrorResponse = MSNetworkManager.getParsedErrorResponse(response)

                Result.failure(
                    MSThrowable(
                        errorMessage = when (response.code()) {
                            400, 403, 417, 422 -> {
                                qmErrorResponse?.let { it.status?.description }
                                    ?: MSNetworkManager.defaultErrorMessage
                            }
                            429 -> {
                                if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                } else {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                            }
                            else -> {
                                MSNetworkManager.defaultErrorMessage
                            }
                        },
                        errorCode = qmErrorResponse?.status?.code,
                        dynamicPageManagerKey = if (qmErrorResponse?.status?.code?.startsWith("dynamic") == true) qmErrorResponse.status?.code else null
                    )
                )
            }
            // The server-error failure carries the HTTP code as text and never a dynamic key.
            response.code() in 500..599 -> Result.failure(
                MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
            )
            else -> Result.failure(
                MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
            )
        }
        // The result is passed on as sorted; nothing is retried or cached.
        return result
    }

}
