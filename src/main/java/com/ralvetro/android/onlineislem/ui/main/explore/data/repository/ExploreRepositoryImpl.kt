/*
 * Turns raw responses from ExploreDataSource for privileges, categories and BizPlus offers into
 * Result values that wrap either an MSResult or an MSThrowable. Each of the three methods makes
 * one data-source call and then runs the same decision tree. A successful status whose code is in
 * MSNetworkManager.SUCCESS_RESPONSE_CODES yields data, a dynamic page key or just a description. A
 * failed status is split into 4xx, 5xx and other codes, and each is mapped to an MSThrowable.
 * Error text comes from MSNetworkManager, from the parsed error body, or from a localized string
 * resource chosen by PrefVariables.currentLanguage.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.data.repository

import com.ralvetro.android.onlineislem.ui.main.explore.domain.datasource.ExploreDataSource
import com.ralvetro.android.onlineislem.ui.main.explore.domain.repository.ExploreRepository
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.discover.ExploreCategoriesResponseDto
import com.ralvetro.data.model.discover.PrivilegeResponseDto
import com.ralvetro.data.model.loyalty.bizplus.BizPlusResponseDto
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

/**
 * Keeps no state besides the injected data source. MSNetworkManager, PrefVariables and
 * CoreLibApplication are reached directly rather than injected.
 */
class ExploreRepositoryImpl(
    private val dataSource: ExploreDataSource
) : ExploreRepository {

    /**
     * HTTP error statuses come back as Result.failure carrying an MSThrowable rather than being
     * thrown. Exceptions raised by the data-source call itself are not caught here and reach the
     * caller.
     */
    override suspend fun getPrivileges(category: String): Result<MSResult<List<PrivilegeResponseDto>>> {
        val msNetworkManager = MSNetworkManager
        val messageResult = dataSource.getPrivileges(category)

        // Success needs two checks: isSuccessful, and a code listed in SUCCESS_RESPONSE_CODES.
        // Only then is the body's data read.
        val result: Result<MSResult<List<PrivilegeResponseDto>>> = if (messageResult.isSuccessful) {
            if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(messageResult.code())) {
                val data = messageResult.body()?.data
                // An empty list is not null, so it takes the data branch below. Only a missing
                // data field leads here, where the status code decides between a dynamic page key
                // and a plain description.
                if (data == null) {
                    val isDynamicCodeResp = messageResult.body()
                        ?.status?.code?.startsWith("dynamic") ?: false
                    // Any status code that begins with dynamic is returned as
                    // dynamicPageManagerKey, with no description and no data.
                    if (isDynamicCodeResp) {
                        Result.success(
                            MSResult(
                                dynamicPageManagerKey = messageResult.body()?.status?.code
                            )
                        )
                    } else {
                        Result.success(
                            MSResult(
                                description = messageResult.body()?.status?.description
                            )
                        )
                    }
                } else {
                    // When data is present the status code is not examined, so a dynamic code that
                    // arrives with data is dropped. Only the data and the description are
                    // returned.
                    Result.success(
                        MSResult(
                            data = data,
                            description = messageResult.body()?.status?.description
                        )
                    )
                }
            } else {
                // A successful status outside SUCCESS_RESPONSE_CODES still yields Result.success,
                // carrying only the description and no data.
                Result.success(
                    MSResult(
                        description = messageResult.body()?.status?.description
                    )
                )
            }
        } else {
            // Failure path: the HTTP code selects one of three mappings, and only the 4xx branch
            // reads the parsed error body.
            when (messageResult.code()) {
                in 400..499 -> {
                    // The safe calls below show this can be null. Every use of it then falls back
                    // to defaultErrorMessage or to null.
                    val errorMsg =
                        msNetworkManager.getParsedErrorResponse(messageResult)

                    val taggedMessage = run {
                        when (messageResult.code()) {
                            // For these four codes the server's own description is shown. For
                            // example, a 422 whose parsed status has no description shows
                            // defaultErrorMessage instead.
                            400, 403, 417, 422 -> {
                                errorMsg?.status?.description ?: msNetworkManager.defaultErrorMessage
                            }
                            429 -> {

                                // The language is read on each call, so a language change applies
                                // to the next 429. English picks the _en string, and every other
                                // language gets the _tr string.
                                val lang = PrefVariables.currentLanguage

                                if (lang == Language.ENGLISH) {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                } else {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                            }
                            else -> {
                                // Other 4xx codes, such as 401 or 404, ignore the parsed
                                // description and always show the default message.
                                msNetworkManager.defaultErrorMessage
                            }
                        }
                    }

                    // Unlike in the 5xx branch, errorCode here is the status code from the error
                    // body, not the HTTP number. It is null when that body or its status is
                    // missing.
                    val errorCode = errorMsg?.status?.code

                    val isUpdateError = errorMsg?.status?.code?.startsWith("dynamic") ?: false

                    Result.failure<MSResult<List<PrivilegeResponseDto>>>(
                        MSThrowable(
                            errorMessage = taggedMessage,
                            errorCode = errorCode,
                            dynamicPageManagerKey = errorMsg?.status?.code.takeIf {
                                // takeIf keeps the status code as dynamicPageManagerKey only when
                                // it begins with dynamic. Because isUpdateError is false for a
                                // null code, the key is null in every other case.
                                isUpdateError
                            }
                        )
                    )
                }
                in 500..599 -> {
                    // The body is not read for 5xx. A 503, for example, becomes
                    // defaultErrorMessage with errorCode "503".
                    val message = msNetworkManager.defaultErrorMessage
                    val code = messageResult.code().toString()
                    Result.failure(
                        MSThrowable(
                            errorMessage = message,
                            errorCode = code
                        )
                    )
                }
                else -> {
                    // Unsuccessful codes outside 400..599, such as a 3xx, take the description
                    // from body(), which may be null, and use the HTTP code as text for errorCode.
                    Result.failure(
                        MSThrowable(
                            errorMessage = messageResult.body()?.status?.description,
                            errorCode = messageResult.code().toString()
                        )
                    )
                }
            }
        }

        return result
    }

    /**
     * Takes no parameters and maps the response through the same branches as getPrivileges. A
     * change to the mapping rules therefore has to be repeated in all three methods to keep their
     * results consistent.
     */
    override suspend fun getCategories(): Result<MSResult<List<ExploreCategoriesResponseDto>>> {
        val msNetworkManager = MSNetworkManager
        val messageResult = dataSource.getCategories()

        val result: Result<MSResult<List<ExploreCategoriesResponseDto>>> = if (messageResult.isSuccessful) {
            if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(messageResult.code())) {
                val data = messageResult.body()?.data
                // As in getPrivileges, only a null data field reaches this check. An empty
                // category list is returned as data.
                if (data == null) {
                    val isDynamicCodeResp = messageResult.body()
                        ?.status?.code?.startsWith("dynamic") ?: false
                    // The dynamic status code becomes the only field set on the MSResult.
                    if (isDynamicCodeResp) {
                        Result.success(
                            MSResult(
                                dynamicPageManagerKey = messageResult.body()?.status?.code
                            )
                        )
                    } else {
                        Result.success(
                            MSResult(
                                description = messageResult.body()?.status?.description
                            )
                        )
                    }
                } else {
                    Result.success(
                        MSResult(
                            data = data,
                            description = messageResult.body()?.status?.description
                        )
                    )
                }
            } else {
                // A successful status code outside the listed success codes is still a success
                // with no data.
                Result.success(
                    MSResult(
                        description = messageResult.body()?.status?.description
                    )
                )
            }
        } else {
            when (messageResult.code()) {
                in 400..499 -> {
                    // The error body is parsed only for 4xx responses. Its status supplies both
                    // the description and errorCode.
                    val errorMsg =
                        msNetworkManager.getParsedErrorResponse(messageResult)

                    val taggedMessage = run {
                        when (messageResult.code()) {
                            // Same four codes as in getPrivileges. Here the server description
                            // wins, and defaultErrorMessage is the fallback.
                            400, 403, 417, 422 -> {
                                errorMsg?.status?.description ?: msNetworkManager.defaultErrorMessage
                            }
                            429 -> {

                                // The 429 text depends only on whether the current language is
                                // English, not on the error body.
                                val lang = PrefVariables.currentLanguage

                                if (lang == Language.ENGLISH) {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                } else {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                            }
                            else -> {
                                msNetworkManager.defaultErrorMessage
                            }
                        }
                    }

                    // May be null even when the HTTP code is known. The 4xx failure then carries
                    // no errorCode at all.
                    val errorCode = errorMsg?.status?.code

                    val isUpdateError = errorMsg?.status?.code?.startsWith("dynamic") ?: false

                    Result.failure<MSResult<List<ExploreCategoriesResponseDto>>>(
                        MSThrowable(
                            errorMessage = taggedMessage,
                            errorCode = errorCode,
                            dynamicPageManagerKey = errorMsg?.status?.code.takeIf {
                                // Sets the key only for dynamic codes, so the key and errorCode
                                // hold the same string in that case.
                                isUpdateError
                            }
                        )
                    )
                }
                in 500..599 -> {
                    // Every 5xx gets the same default message. Only errorCode, the HTTP number as
                    // text, tells them apart.
                    val message = msNetworkManager.defaultErrorMessage
                    val code = messageResult.code().toString()
                    Result.failure(
                        MSThrowable(
                            errorMessage = message,
                            errorCode = code
                        )
                    )
                }
                else -> {
                    // The fallback for unsuccessful codes outside 4xx and 5xx. Both message and
                    // code come straight from the response.
                    Result.failure(
                        MSThrowable(
                            errorMessage = messageResult.body()?.status?.description,
                            errorCode = messageResult.code().toString()
                        )
                    )
                }
            }
        }

        return result
    }

    /**
     * offerIds is passed to the data source unchanged as one string. The result holds a single
     * BizPlusResponseDto rather than a list, and the status mapping matches the other two methods.
     */
    override suspend fun getBizPlus(offerIds: String): Result<MSResult<BizPlusResponseDto>> {
        val msNetworkManager = MSNetworkManager
        val messageResult = dataSource.getBizPlus(offerIds)

        val result: Result<MSResult<BizPlusResponseDto>> = if (messageResult.isSuccessful) {
            if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(messageResult.code())) {
                // A non-null data object is returned as is. Its contents are not checked.
                val data = messageResult.body()?.data
                if (data == null) {
                    val isDynamicCodeResp = messageResult.body()
                        ?.status?.code?.startsWith("dynamic") ?: false
                    // The dynamic key is returned without any BizPlus data or description.
                    if (isDynamicCodeResp) {
                        Result.success(
                            MSResult(
                                dynamicPageManagerKey = messageResult.body()?.status?.code
                            )
                        )
                    } else {
                        Result.success(
                            MSResult(
                                description = messageResult.body()?.status?.description
                            )
                        )
                    }
                } else {
                    Result.success(
                        MSResult(
                            data = data,
                            description = messageResult.body()?.status?.description
                        )
                    )
                }
            } else {
                // The code passed isSuccessful but is not in SUCCESS_RESPONSE_CODES, so only the
                // description is kept.
                Result.success(
                    MSResult(
                        description = messageResult.body()?.status?.description
                    )
                )
            }
        } else {
            when (messageResult.code()) {
                in 400..499 -> {
                    val errorMsg =
                        msNetworkManager.getParsedErrorResponse(messageResult)

                    val taggedMessage = run {
                        when (messageResult.code()) {
                            // For 400, 403, 417 and 422 the parsed server description is shown,
                            // falling back to defaultErrorMessage when it is missing.
                            400, 403, 417, 422 -> {
                                errorMsg?.status?.description ?: msNetworkManager.defaultErrorMessage
                            }
                            429 -> {

                                val lang = PrefVariables.currentLanguage

                                if (lang == Language.ENGLISH) {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                } else {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                            }
                            else -> {
                                msNetworkManager.defaultErrorMessage
                            }
                        }
                    }

                    val errorCode = errorMsg?.status?.code

                    // True only when the parsed status code exists and begins with dynamic. A null
                    // errorMsg gives false.
                    val isUpdateError = errorMsg?.status?.code?.startsWith("dynamic") ?: false

                    Result.failure<MSResult<BizPlusResponseDto>>(
                        MSThrowable(
                            errorMessage = taggedMessage,
                            errorCode = errorCode,
                            dynamicPageManagerKey = errorMsg?.status?.code.takeIf {
                                isUpdateError
                            }
                        )
                    )
                }
                in 500..599 -> {
                    // The 5xx handling ignores the body and any dynamic code, so no
                    // dynamicPageManagerKey is ever set here.
                    val message = msNetworkManager.defaultErrorMessage
                    val code = messageResult.code().toString()
                    Result.failure(
                        MSThrowable(
                            errorMessage = message,
                            errorCode = code
                        )
                    )
                }
                else -> {
                    // The description may be null here. The HTTP code is always present as text.
                    Result.failure(
                        MSThrowable(
                            errorMessage = messageResult.body()?.status?.description,
                            errorCode = messageResult.code().toString()
                        )
                    )
                }
            }
        }

        return result
    }
}
