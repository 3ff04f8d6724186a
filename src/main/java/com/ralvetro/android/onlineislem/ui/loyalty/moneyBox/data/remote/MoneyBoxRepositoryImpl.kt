/*
 * Turns each money box endpoint on moneyBoxMicroService into a Result of MSResult, one method per
 * endpoint, and every method sorts the HTTP response the same way. A response that passes
 * isSuccessful ends as Result.success, carrying the body's data, a dynamic page key or only a
 * status description. A response that fails it ends as Result.failure wrapping an MSThrowable,
 * with the message and error code picked by HTTP range. The class keeps no state beyond the
 * injected service, so its methods are independent and may be called in any order.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.remote

import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.request.MoneyBoxActivateOfferRequestDto
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.MoneyBoxCategoryListResponseDto
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.MoneyBoxGiftTotalPointsResponseDto
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.MoneyBoxHistoryListResponseDto
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.repository.MoneyBoxRepository
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import javax.inject.Inject

/**
 * The service is the only dependency, supplied through the injected constructor. Each method maps
 * HTTP errors into Result.failure. Exceptions thrown by the service calls themselves are not
 * caught here, so they reach the caller unchanged.
 */
class MoneyBoxRepositoryImpl @Inject constructor(
    private val moneyBoxMicroService: MoneyBoxMicroService
) : MoneyBoxRepository, BaseRepository() {

    /**
     * The data type is Unit, so callers learn the outcome from whether the Result succeeded and
     * from the description or dynamicPageManagerKey on MSResult.
     */
    override suspend fun getActivationStatus(): Result<MSResult<Unit>> {
        // The request is sent once; every later read of code() or body() works on this single
        // response.
        val response = moneyBoxMicroService.getActivationStatus()

        return if (response.isSuccessful) {
            // isSuccessful alone is not enough. The code must also be in SUCCESS_RESPONSE_CODES
            // before the body's data is trusted.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // Result.success never returns null, so the run block after ?: runs only when the
                // body or its data is null.
                response.body()?.data?.let {
                    Result.success(
                        MSResult(
                            data = it,
                            description = response.body()?.status?.description
                        )
                    )
                } ?: run {
                    // With no data, a status code that begins with the exact, case-sensitive
                    // prefix "dynamic" is passed on as the page key instead of a description. For
                    // example, a status code "dynamicX" gives an MSResult whose
                    // dynamicPageManagerKey is "dynamicX" and whose description is unset.
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        Result.success(
                            MSResult(
                                dynamicPageManagerKey = response.body()?.status?.code
                            )
                        )
                    } else {
                        // Neither data nor a dynamic key is present, so only the description is
                        // kept. This is still a success, and callers must not expect data in it.
                        Result.success(
                            MSResult(
                                description = response.body()?.status?.description
                            )
                        )
                    }
                }
            } else {
                // A code that passes isSuccessful but is missing from SUCCESS_RESPONSE_CODES is
                // still reported as a success. Its data is dropped even if the body has some, and
                // only the description is kept.
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            // Only the 4xx range reads the parsed error body. The 5xx range and every other code
            // build their MSThrowable without it.
            if (response.code() in 400..499) {
                // errorModel may be null, and every use below is null-safe. A body that cannot be
                // read therefore falls back to the default message and a null error code.
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val message = when (response.code()) {
                    // For these four codes the server's own description is shown when present,
                    // otherwise MSNetworkManager.defaultErrorMessage.
                    400, 403, 417, 422 -> {
                        errorModel?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                    }
                    // For 429 the message ignores the server body and comes from string resources
                    // through the CoreLibApplication instance.
                    429 -> {
                        // Only Language.ENGLISH chooses the _en resource. Any other language value
                        // falls through to the _tr resource.
                        if (PrefVariables.currentLanguage == Language.ENGLISH)
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        else
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)

                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }

                // errorCode always takes the server's status code, even when it is not a dynamic
                // key, and is null when no error body was parsed.
                val code = errorModel?.status?.code
                // The key is set only for "dynamic" codes. A status code "dynamicPage" fills both
                // errorCode and dynamicPageManagerKey, while a status code "E12" fills only
                // errorCode.
                val statusCode = errorModel?.status?.code?.run {
                    if (this.startsWith("dynamic")) this else null
                }

                Result.failure(
                    MSThrowable(
                        errorMessage = message, errorCode = code, dynamicPageManagerKey = statusCode
                    )
                )
            } else if (response.code() in 500..599) {
                // For 5xx the server body is ignored, and the error code is the HTTP number as
                // text. A 503 gives errorCode "503" with the default message.
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage, response.code().toString()
                    )
                )
            } else {
                // This branch handles a failed response whose code is in neither the 4xx nor the
                // 5xx range, such as a 3xx. The message comes from the regular body rather than
                // the parsed error model, and the error code is the HTTP number as text.
                Result.failure(
                    MSThrowable(
                        response.body()?.status?.description,
                        response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Sends the activation request and classifies the reply exactly as getActivationStatus does,
     * returning Unit data on success.
     */
    override suspend fun activateMoneyBox(): Result<MSResult<Unit>> {
        val response = moneyBoxMicroService.activateMoneyBox()

        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // A present body with data yields both the data and the status description, so
                // success messages from the server reach the caller alongside the data.
                response.body()?.data?.let {
                    Result.success(
                        MSResult(
                            data = it,
                            description = response.body()?.status?.description
                        )
                    )
                } ?: run {
                    // The prefix check is done with a safe call chain. A missing body or status
                    // code compares null with true and takes the description branch.
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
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
                }
            } else {
                // Callers should treat a success with no data and no key as an informational
                // reply, not as proof the activation took effect.
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val message = when (response.code()) {
                    400, 403, 417, 422 -> {
                        errorModel?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                    }
                    // The language preference is read at the moment the error occurs, so a
                    // language change between calls changes the 429 text.
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH)
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        else
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)

                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }

                val code = errorModel?.status?.code
                val statusCode = errorModel?.status?.code?.run {
                    if (this.startsWith("dynamic")) this else null
                }

                // The named arguments fill message, error code and dynamic key. The positional
                // constructor calls below set only the first two.
                Result.failure(
                    MSThrowable(
                        errorMessage = message, errorCode = code, dynamicPageManagerKey = statusCode
                    )
                )
            } else if (response.code() in 500..599) {
                // Positional arguments here are the message first and then the error code string,
                // so no dynamic key is ever set for 5xx.
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage, response.code().toString()
                    )
                )
            } else {
                // When the body or its status is absent, the MSThrowable message is null, and only
                // the HTTP code string identifies the failure.
                Result.failure(
                    MSThrowable(
                        response.body()?.status?.description,
                        response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Fetches the category list. On success the data is a MoneyBoxCategoryListResponseDto, the
     * same type that getCorporateCategoryList returns.
     */
    override suspend fun getCategoryList(): Result<MSResult<MoneyBoxCategoryListResponseDto>> {
        val response = moneyBoxMicroService.getCategoryList()

        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // The category DTO is passed through as received, and nothing here filters or
                // reorders it.
                response.body()?.data?.let {
                    Result.success(
                        MSResult(
                            data = it,
                            description = response.body()?.status?.description
                        )
                    )
                } ?: run {
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        Result.success(
                            MSResult(
                                dynamicPageManagerKey = response.body()?.status?.code
                            )
                        )
                    } else {
                        // Reaching this branch means the list was absent, so the UI gets a
                        // description but no category DTO.
                        Result.success(
                            MSResult(
                                description = response.body()?.status?.description
                            )
                        )
                    }
                }
            } else {
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            // Codes in 4xx that are not listed below, such as 401 or 404, still parse the error
            // body so the server's status code can travel in errorCode.
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val message = when (response.code()) {
                    400, 403, 417, 422 -> {
                        errorModel?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                    }
                    // Rate limiting gets a fixed local message, so a server description for 429 is
                    // never shown.
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH)
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        else
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)

                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }

                val code = errorModel?.status?.code
                // run returns this only for a dynamic prefix and null otherwise, and the outer
                // safe call keeps null when no status code exists.
                val statusCode = errorModel?.status?.code?.run {
                    if (this.startsWith("dynamic")) this else null
                }

                Result.failure(
                    MSThrowable(
                        errorMessage = message, errorCode = code, dynamicPageManagerKey = statusCode
                    )
                )
            } else if (response.code() in 500..599) {
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage, response.code().toString()
                    )
                )
            } else {
                // The HTTP code is converted with toString, so callers compare error codes as
                // strings like "302", not as integers.
                Result.failure(
                    MSThrowable(
                        response.body()?.status?.description,
                        response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * offerId arrives as a String but the request DTO takes a Long, so the id is converted before
     * the call.
     */
    override suspend fun activateOffer(offerId: String): Result<MSResult<Unit>> {
        // A non-numeric or out-of-range id makes toLong throw NumberFormatException before any
        // request is sent. That exception is not turned into Result.failure.
        val response = moneyBoxMicroService.activateOffer(MoneyBoxActivateOfferRequestDto(offerId.toLong()))

        // After the conversion, the response is classified the same way as in the other endpoints,
        // and the success data is Unit.
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                response.body()?.data?.let {
                    Result.success(
                        MSResult(
                            data = it,
                            description = response.body()?.status?.description
                        )
                    )
                } ?: run {
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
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
                }
            } else {
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            if (response.code() in 400..499) {
                // The error body of a rejected offer activation is parsed here, so the server's
                // reason can appear as the message for codes 400, 403, 417 and 422.
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val message = when (response.code()) {
                    400, 403, 417, 422 -> {
                        errorModel?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH)
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        else
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)

                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }

                // This code is kept even when the message fell back to the default, so callers can
                // still tell server error kinds apart.
                val code = errorModel?.status?.code
                val statusCode = errorModel?.status?.code?.run {
                    if (this.startsWith("dynamic")) this else null
                }

                Result.failure(
                    MSThrowable(
                        errorMessage = message, errorCode = code, dynamicPageManagerKey = statusCode
                    )
                )
            } else if (response.code() in 500..599) {
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage, response.code().toString()
                    )
                )
            } else {
                Result.failure(
                    MSThrowable(
                        response.body()?.status?.description,
                        response.code().toString()
                    )
                )
            }
        }

    }

    /**
     * Fetches the gift point total, returning a MoneyBoxGiftTotalPointsResponseDto inside MSResult
     * on success.
     */
    override suspend fun getTotalPoints(): Result<MSResult<MoneyBoxGiftTotalPointsResponseDto>> {
        val response = moneyBoxMicroService.getTotalPoints()

        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // The points DTO is returned only when data is present. Otherwise the caller gets
                // a key or a description and must not assume a total of zero.
                response.body()?.data?.let {
                    Result.success(
                        MSResult(
                            data = it,
                            description = response.body()?.status?.description
                        )
                    )
                } ?: run {
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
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
                }
            } else {
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            // A 4xx failure of the points request gets the same code-based message choice as the
            // other endpoints.
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val message = when (response.code()) {
                    400, 403, 417, 422 -> {
                        errorModel?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                    }
                    // The two resource ids differ only by language suffix, and the choice between
                    // them is a simple equality test on currentLanguage.
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH)
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        else
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)

                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }

                val code = errorModel?.status?.code
                val statusCode = errorModel?.status?.code?.run {
                    if (this.startsWith("dynamic")) this else null
                }

                Result.failure(
                    MSThrowable(
                        errorMessage = message, errorCode = code, dynamicPageManagerKey = statusCode
                    )
                )
            } else if (response.code() in 500..599) {
                // A 500 from the points service surfaces as the default message with errorCode
                // "500".
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage, response.code().toString()
                    )
                )
            } else {
                Result.failure(
                    MSThrowable(
                        response.body()?.status?.description,
                        response.code().toString()
                    )
                )
            }
        }

    }

    /**
     * Fetches the corporate variant of the category list, using the same DTO and the same
     * classification as getCategoryList.
     */
    override suspend fun getCorporateCategoryList(): Result<MSResult<MoneyBoxCategoryListResponseDto>> {
        val response = moneyBoxMicroService.getCorporateCategoryList()

        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                response.body()?.data?.let {
                    Result.success(
                        MSResult(
                            data = it,
                            description = response.body()?.status?.description
                        )
                    )
                } ?: run {
                    // A dynamic status code with no data leads the caller to the page named by
                    // dynamicPageManagerKey instead of showing categories.
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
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
                }
            } else {
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            // The 400 through 499 bounds are inclusive, so both 400 and 499 take the parsed error
            // body path.
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val message = when (response.code()) {
                    400, 403, 417, 422 -> {
                        errorModel?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH)
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        else
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)

                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }

                // errorCode and dynamicPageManagerKey read the same field, so for dynamic codes
                // they hold identical strings.
                val code = errorModel?.status?.code
                val statusCode = errorModel?.status?.code?.run {
                    if (this.startsWith("dynamic")) this else null
                }

                Result.failure(
                    MSThrowable(
                        errorMessage = message, errorCode = code, dynamicPageManagerKey = statusCode
                    )
                )
            } else if (response.code() in 500..599) {
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage, response.code().toString()
                    )
                )
            } else {
                // This branch covers the codes left over after the 4xx and 5xx checks.
                Result.failure(
                    MSThrowable(
                        response.body()?.status?.description,
                        response.code().toString()
                    )
                )
            }
        }

    }

    /**
     * Fetches the money box history as a list of MoneyBoxHistoryListResponseDto entries.
     */
    override suspend fun getMoneyBoxHistoryList(): Result<MSResult<List<MoneyBoxHistoryListResponseDto>>> {
        val response = moneyBoxMicroService.getMoneyBoxHistoryList()

        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // An empty list is not null, so a body with zero history entries still takes this
                // data branch and returns an empty list as a success.
                response.body()?.data?.let {
                    Result.success(
                        MSResult(
                            data = it,
                            description = response.body()?.status?.description
                        )
                    )
                } ?: run {
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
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
                }
            } else {
                // In this branch the history list is left out of the result even when the body
                // carries one.
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                // The message is worked out once per failure, and the language preference matters
                // only for a 429.
                val message = when (response.code()) {
                    400, 403, 417, 422 -> {
                        errorModel?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH)
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        else
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)

                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }

                val code = errorModel?.status?.code
                // A status code of just "dynamic" also passes startsWith, so it becomes the
                // dynamic page key as it is.
                val statusCode = errorModel?.status?.code?.run {
                    if (this.startsWith("dynamic")) this else null
                }

                Result.failure(
                    MSThrowable(
                        errorMessage = message, errorCode = code, dynamicPageManagerKey = statusCode
                    )
                )
            } else if (response.code() in 500..599) {
                // Server-side failures of the history call carry no server detail, only the
                // default message and the numeric code.
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage, response.code().toString()
                    )
                )
            } else {
                // The final fallback reads body(), not the parsed error model, so any detail from
                // the error body is not used here.
                Result.failure(
                    MSThrowable(
                        response.body()?.status?.description,
                        response.code().toString()
                    )
                )
            }
        }

    }
}
