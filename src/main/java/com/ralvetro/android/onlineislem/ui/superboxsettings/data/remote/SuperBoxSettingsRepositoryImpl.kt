/*
 * Maps the settings service's HTTP responses into Result<MSResult<...>> values for four
 * operations: reading customer settings, renaming, changing the password and improving. Each
 * method makes one suspend call on the injected service. Where there is a request DTO, it is first
 * wrapped by RequestFactory.getRequestDto. Every method then runs the same decision tree. A
 * successful response becomes Result.success carrying data, a dynamic page key or only a
 * description. An unsuccessful one becomes Result.failure with an MSThrowable whose message and
 * code depend on the HTTP status range.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.data.remote

import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangeNameRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangePasswordRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response.SuperBoxSettingsResponseDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.repository.SuperBoxSettingsRepository
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

import javax.inject.Inject

import kotlin.Result
import kotlin.Unit

/**
 * Response mapping is written inline in each of the four overrides. A change to any mapping rule
 * has to be repeated in all four to keep their results consistent.
 */
class SuperBoxSettingsRepositoryImpl @Inject constructor(
    private val superBoxSettingsMicroService: SuperBoxSettingsMicroService
) : BaseRepository(), SuperBoxSettingsRepository {
    /**
     * Reads the customer's settings without a request body. The settings DTO is passed on
     * unchanged from the body's data field, together with the status description.
     */
    override suspend fun getSuperBoxCustomerSettings(): Result<MSResult<SuperBoxSettingsResponseDto>> {
        val response = superBoxSettingsMicroService.getSuperBoxCustomerSettings()
        // In the successful path no branch returns a failure; all of them return Result.success.
        // Callers must inspect data, dynamicPageManagerKey and description to tell the outcomes
        // apart.
        return if (response.isSuccessful) {
            // A successful code that is not in SUCCESS_RESPONSE_CODES skips data extraction and
            // goes straight to the description-only result further down.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // A null body and a body with null data both come out as null through the safe
                // call, so both take the else branch below.
                val data = response.body()?.data
                if (data != null) {
                    Result.success(
                        MSResult(
                            data = data,
                            description = response.body()?.status?.description
                        )
                    )
                } else {
                    // Status codes starting with "dynamic" carry a warning code instead of data
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        // This MSResult carries only the status code as its key; data and
                        // description are left at their defaults. Callers recognise this case by
                        // the key being set.
                        Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    } else {
                        // With no data and no dynamic code, the result is a success holding just
                        // the description. The description is null if the body or its status is
                        // missing.
                        Result.success(MSResult(description = response.body()?.status?.description))
                    }
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            // Failures are sorted by HTTP code range. 400..499 uses the parsed error body,
            // 500..599 uses the default message, and any other code, such as a redirect, reads the
            // description from body().
            when (response.code()) {
                in 400..499 -> {
                    // The parsed error response may be null; every use below reaches into it with
                    // safe calls.
                    val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    val errorDescription = when (response.code()) {
                        // For these four codes the server's own description is shown when present.
                        // For example, a 422 with a parsed status description returns that text,
                        // while a 422 whose error body did not parse falls back to
                        // defaultErrorMessage.
                        400, 403, 417, 422 -> errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        429 -> {
                            // A 429 ignores the server text and uses a local string chosen by the
                            // stored language. ENGLISH picks the _en resource, and every other
                            // language picks the _tr one.
                            if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                                CoreLibApplication.getInstance()
                                    .getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance()
                                    .getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    // For 4xx the errorCode is the server's status code from the error body, not
                    // the HTTP number, so it is null when parsing failed. For example, a 404 with
                    // no parseable body gives defaultErrorMessage and a null errorCode.
                    Result.failure(
                        MSThrowable(
                            errorMessage = errorDescription,
                            errorCode = errorResponse?.status?.code,
                            dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) {
                                // The status code is reused as the dynamic page key only when it
                                // starts with "dynamic". Such a failure then carries the same
                                // value in both errorCode and dynamicPageManagerKey.
                                errorResponse?.status?.code
                            } else {
                                null
                            }
                        )
                    )
                }
                in 500..599 -> {
                    // The server-error branch ignores the body. For example, a 503 becomes
                    // defaultErrorMessage with errorCode "503", the HTTP number as text, unlike
                    // the 4xx branch.
                    Result.failure(
                        MSThrowable(
                            errorMessage = MSNetworkManager.defaultErrorMessage,
                            errorCode = response.code().toString()
                        )
                    )
                }
                else -> {
                    // Any other unsuccessful code keeps the HTTP number as errorCode and takes its
                    // message from body()?.status, which may be null.
                    Result.failure(
                        MSThrowable(
                            errorMessage = response.body()?.status?.description,
                            errorCode = response.code().toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Renames the box. The request DTO is wrapped by RequestFactory.getRequestDto before sending,
     * and the response goes through the same tree as getSuperBoxCustomerSettings, with Unit as the
     * data type.
     */
    override suspend fun changeSuperBoxName(requestDto: SuperBoxSettingsChangeNameRequestDto): Result<MSResult<Unit>> {
        val response = superBoxSettingsMicroService.changeSuperBoxName(RequestFactory.getRequestDto(requestDto))
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                // With a Unit payload, the data branch is taken only when the body's data field is
                // non-null. Otherwise the key or the description tells the outcome.
                if (data != null) {
                    Result.success(
                        MSResult(
                            data = data,
                            description = response.body()?.status?.description
                        )
                    )
                } else {
                    // Status codes starting with "dynamic" carry a warning code instead of data
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    } else {
                        Result.success(MSResult(description = response.body()?.status?.description))
                    }
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            when (response.code()) {
                in 400..499 -> {
                    val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    val errorDescription = when (response.code()) {
                        // Same 4xx rule as above: 400, 403, 417 and 422 show the server's
                        // description, and every other 4xx code except 429 shows
                        // defaultErrorMessage.
                        400, 403, 417, 422 -> errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        429 -> {
                            if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                                CoreLibApplication.getInstance()
                                    .getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance()
                                    .getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    Result.failure(
                        MSThrowable(
                            errorMessage = errorDescription,
                            errorCode = errorResponse?.status?.code,
                            dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) {
                                errorResponse?.status?.code
                            } else {
                                null
                            }
                        )
                    )
                }
                in 500..599 -> {
                    // Same 5xx mapping as the other methods: the default message with the HTTP
                    // code as text.
                    Result.failure(
                        MSThrowable(
                            errorMessage = MSNetworkManager.defaultErrorMessage,
                            errorCode = response.code().toString()
                        )
                    )
                }
                else -> {
                    Result.failure(
                        MSThrowable(
                            errorMessage = response.body()?.status?.description,
                            errorCode = response.code().toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Changes the box password. The DTO is wrapped by RequestFactory.getRequestDto, and the
     * response is mapped exactly as in changeSuperBoxName.
     */
    override suspend fun changeSuperBoxPassword(requestDto: SuperBoxSettingsChangePasswordRequestDto): Result<MSResult<Unit>> {
        val response = superBoxSettingsMicroService.changeSuperBoxPassword(RequestFactory.getRequestDto(requestDto))
        return if (response.isSuccessful) {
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
                    // Status codes starting with "dynamic" carry a warning code instead of data
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        // As in the other methods, a key-only success has no data, so callers have
                        // to check dynamicPageManagerKey.
                        Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    } else {
                        Result.success(MSResult(description = response.body()?.status?.description))
                    }
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            when (response.code()) {
                in 400..499 -> {
                    val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    val errorDescription = when (response.code()) {
                        400, 403, 417, 422 -> errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        429 -> {
                            // The language is read when the failure is mapped, so a language
                            // change applies to the next 429 with no cached state in this class.
                            if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                                CoreLibApplication.getInstance()
                                    .getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance()
                                    .getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    Result.failure(
                        MSThrowable(
                            errorMessage = errorDescription,
                            errorCode = errorResponse?.status?.code,
                            dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) {
                                errorResponse?.status?.code
                            } else {
                                null
                            }
                        )
                    )
                }
                in 500..599 -> {
                    Result.failure(
                        MSThrowable(
                            errorMessage = MSNetworkManager.defaultErrorMessage,
                            errorCode = response.code().toString()
                        )
                    )
                }
                else -> {
                    Result.failure(
                        MSThrowable(
                            errorMessage = response.body()?.status?.description,
                            errorCode = response.code().toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends the improve request without a body and maps the response with the same tree as the
     * other three methods. A success carries Unit data, a dynamic key or only a description.
     */
    override suspend fun improveSuperBox(): Result<MSResult<Unit>> {
        val response = superBoxSettingsMicroService.improveSuperBox()
        return if (response.isSuccessful) {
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
                    // Status codes starting with "dynamic" carry a warning code instead of data
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    } else {
                        Result.success(MSResult(description = response.body()?.status?.description))
                    }
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            when (response.code()) {
                in 400..499 -> {
                    val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    val errorDescription = when (response.code()) {
                        // The 4xx description choice is identical to the other methods. For
                        // example, 401 and 404 fall to defaultErrorMessage.
                        400, 403, 417, 422 -> errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        429 -> {
                            if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                                CoreLibApplication.getInstance()
                                    .getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance()
                                    .getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    Result.failure(
                        MSThrowable(
                            errorMessage = errorDescription,
                            errorCode = errorResponse?.status?.code,
                            dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) {
                                // The "dynamic" prefix check applies to the parsed error body's
                                // status code, never to the HTTP code.
                                errorResponse?.status?.code
                            } else {
                                null
                            }
                        )
                    )
                }
                in 500..599 -> {
                    Result.failure(
                        MSThrowable(
                            errorMessage = MSNetworkManager.defaultErrorMessage,
                            errorCode = response.code().toString()
                        )
                    )
                }
                else -> {
                    // An unsuccessful code outside 400..599, such as a redirect, ends here with
                    // the HTTP code as text.
                    Result.failure(
                        MSThrowable(
                            errorMessage = response.body()?.status?.description,
                            errorCode = response.code().toString()
                        )
                    )
                }
            }
        }
    }

}
