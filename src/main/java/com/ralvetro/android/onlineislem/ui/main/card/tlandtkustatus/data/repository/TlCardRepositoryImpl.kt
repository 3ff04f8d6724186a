/*
 * Fetches five values for the card screen (radio usage debt, last refill date, TL balance, debt
 * details and prepaid line details) from TlStatusCardMicroService, and turns each raw response
 * into a Kotlin Result that wraps either an MSResult or an MSThrowable. Every method follows the
 * same path: it calls the service once, then sorts the outcome by isSuccessful, by membership in
 * MSNetworkManager.SUCCESS_RESPONSE_CODES, and by whether the body carries data or a status code
 * starting with "dynamic". Failures are grouped by HTTP code range. A 4xx body is parsed through
 * MSNetworkManager.getParsedErrorResponse, and the 429 text is picked from string resources by the
 * language stored in PrefVariables. No state is kept between calls, so the methods can run in any
 * order.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.repository

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.DebtDetailResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.DebtResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.PrepaidLineDetailsResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.remote.TlStatusCardMicroService
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.repository.TlCardRepository
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import javax.inject.Inject

class TlCardRepositoryImpl @Inject constructor(
    private val tlCardMicroService: TlStatusCardMicroService
) : BaseRepository(), TlCardRepository {
    /**
     * A Result.success here does not promise data: it comes in three shapes (data plus
     * description, a dynamic page key only, or a description only), so callers must check which
     * MSResult field is set. Exceptions thrown by the service call itself are not caught anywhere
     * in this class and reach the caller unchanged.
     */
    override suspend fun getTotalRadioUsageDebt(): Result<MSResult<DebtResponseDto>> {
        // Only one request is made, and the response is then read repeatedly through null-safe
        // body() accesses.
        val response = tlCardMicroService.getTotalRadioUsageDebt()
        return if (response.isSuccessful) {
            // A response can pass isSuccessful but still have a code outside
            // SUCCESS_RESPONSE_CODES. That case goes to the outer else branch and is still
            // reported as a success.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // Data is present, so both the data and the server's description are passed on.
                if (response.body()?.data != null) {
                    Result.success(
                        MSResult(
                            data = response.body()?.data,
                            description = response.body()?.status?.description
                        )
                    )
                } else {
                    // With no data, a status code beginning with "dynamic" is forwarded as
                    // dynamicPageManagerKey. The description is dropped in this shape, so the key
                    // alone tells the caller what to show.
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        Result.success(
                            MSResult(
                                dynamicPageManagerKey = response.body()?.status?.code
                            )
                        )
                    } else {
                        // There is neither data nor a dynamic key, so only the description is
                        // returned. It may itself be null when the body or its status is missing.
                        Result.success(
                            MSResult(
                                description = response.body()?.status?.description
                            )
                        )
                    }
                }
            } else {
                // Codes accepted by isSuccessful but not listed in SUCCESS_RESPONSE_CODES are
                // never checked for data or a dynamic key; only the description is kept.
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            // Unsuccessful responses are split by HTTP code into 400..499, 500..599 and every
            // other code, and each group builds its MSThrowable differently.
            when (response.code()) {
                in 400..499 -> {
                    // Only the 4xx branch parses the error body. If parsing yields null, the
                    // message falls back to the default, and both the status code and the dynamic
                    // key end up null.
                    val baseResponse =
                        MSNetworkManager.getParsedErrorResponse(response)

                    // For example, a 422 whose parsed body has a description returns that text. A
                    // 422 without one falls back to defaultErrorMessage. A 401 or 404 always gets
                    // defaultErrorMessage, whatever the body says.
                    val errorMessage = when (response.code()) {
                        400, 403, 417, 422 -> baseResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                        // A 429 ignores any server text and always uses a localized resource
                        // string.
                        429 ->
                            if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                // Any language other than Language.ENGLISH gets this string, not
                                // only Turkish.
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        else -> MSNetworkManager.defaultErrorMessage
                    }

                    // This status code comes from the parsed body, not from the HTTP code. The 5xx
                    // and fallback branches instead pass the HTTP code as a string.
                    val errorStatusCode = baseResponse?.status?.code

                    // The third argument is set only when the body's status code starts with
                    // "dynamic". The == true check also proves baseResponse is non-null, which
                    // lets the following baseResponse.status read skip the safe call.
                    Result.failure(
                        MSThrowable(
                            errorMessage,
                            errorStatusCode,
                            if (baseResponse?.status?.code?.startsWith("dynamic") == true) baseResponse.status?.code else null
                        )
                    )
                }
                in 500..599 -> {
                    // Server errors never read the body. For example, a 503 yields
                    // MSThrowable(defaultErrorMessage, "503") with no dynamic key.
                    Result.failure(
                        MSThrowable(
                            MSNetworkManager.defaultErrorMessage,
                            response.code().toString()
                        )
                    )
                }
                else -> {
                    // Codes outside both ranges take the description from body(), which may be
                    // null, and use the HTTP code as the status.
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

    /**
     * The flow is identical to getTotalRadioUsageDebt; only the data type differs, here a String.
     */
    override suspend fun getLastRefillDate(): Result<MSResult<String>> {
        val response = tlCardMicroService.getLastRefillDate()
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // A String counts as present even when empty; only null data moves on to the
                // dynamic-key check.
                if (response.body()?.data != null) {
                    Result.success(
                        MSResult(
                            data = response.body()?.data,
                            description = response.body()?.status?.description
                        )
                    )
                } else {
                    // The dynamic key is the raw status code string, passed through unchanged,
                    // prefix included.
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
                // The caller cannot tell this case apart from a 2xx with no data and no dynamic
                // key, because both return only a description.
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            when (response.code()) {
                in 400..499 -> {
                    val baseResponse =
                        MSNetworkManager.getParsedErrorResponse(response)

                    // The language is read from preferences when the failure happens, so a
                    // language change between calls changes the 429 text of later calls.
                    val errorMessage = when (response.code()) {
                        400, 403, 417, 422 -> baseResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                        429 ->
                            if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        else -> MSNetworkManager.defaultErrorMessage
                    }

                    val errorStatusCode = baseResponse?.status?.code

                    // For a 4xx, the MSThrowable always carries the chosen message. Its status
                    // code and dynamic key may both be null.
                    Result.failure(
                        MSThrowable(
                            errorMessage,
                            errorStatusCode,
                            if (baseResponse?.status?.code?.startsWith("dynamic") == true) baseResponse.status?.code else null
                        )
                    )
                }
                in 500..599 -> {
                    // No language check is done here; every 5xx gets the same default message.
                    Result.failure(
                        MSThrowable(
                            MSNetworkManager.defaultErrorMessage,
                            response.code().toString()
                        )
                    )
                }
                else -> {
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

    /**
     * The flow is the same again, with the data typed as Double.
     */
    override suspend fun getBalanceTlAmount(): Result<MSResult<Double>> {
        val response = tlCardMicroService.getBalanceTlAmount()
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // A balance of 0.0 is non-null data, so it returns with data set. Only a missing
                // value takes the branches for a dynamic key or a description only.
                if (response.body()?.data != null) {
                    Result.success(
                        MSResult(
                            data = response.body()?.data,
                            description = response.body()?.status?.description
                        )
                    )
                } else {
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
            // The HTTP code is read once for the range check and again inside the 4xx branch to
            // choose the message.
            when (response.code()) {
                in 400..499 -> {
                    val baseResponse =
                        MSNetworkManager.getParsedErrorResponse(response)

                    val errorMessage = when (response.code()) {
                        400, 403, 417, 422 -> baseResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                        429 ->
                            if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        else -> MSNetworkManager.defaultErrorMessage
                    }

                    val errorStatusCode = baseResponse?.status?.code

                    Result.failure(
                        MSThrowable(
                            errorMessage,
                            errorStatusCode,
                            if (baseResponse?.status?.code?.startsWith("dynamic") == true) baseResponse.status?.code else null
                        )
                    )
                }
                in 500..599 -> {
                    // The code is turned into text, so for example 500 becomes "500", the same
                    // form used by the fallback branch.
                    Result.failure(
                        MSThrowable(
                            MSNetworkManager.defaultErrorMessage,
                            response.code().toString()
                        )
                    )
                }
                else -> {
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

    /**
     * The flow is the same once more, with the data deserialized as DebtDetailResponseDto.
     */
    override suspend fun getDebtDetails(): Result<MSResult<DebtDetailResponseDto>> {
        val response = tlCardMicroService.getDebtDetails()
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // Any non-null DTO is accepted here without checking its contents.
                if (response.body()?.data != null) {
                    Result.success(
                        MSResult(
                            data = response.body()?.data,
                            description = response.body()?.status?.description
                        )
                    )
                } else {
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
            // Codes below 400, or 600 and above, fall to the last branch, since only the two
            // ranges are matched explicitly.
            when (response.code()) {
                in 400..499 -> {
                    val baseResponse =
                        MSNetworkManager.getParsedErrorResponse(response)

                    val errorMessage = when (response.code()) {
                        400, 403, 417, 422 -> baseResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                        429 ->
                            if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        else -> MSNetworkManager.defaultErrorMessage
                    }

                    // When the error body parses but has no status, this stays null even though
                    // the message has a value.
                    val errorStatusCode = baseResponse?.status?.code

                    Result.failure(
                        MSThrowable(
                            errorMessage,
                            errorStatusCode,
                            if (baseResponse?.status?.code?.startsWith("dynamic") == true) baseResponse.status?.code else null
                        )
                    )
                }
                in 500..599 -> {
                    Result.failure(
                        MSThrowable(
                            MSNetworkManager.defaultErrorMessage,
                            response.code().toString()
                        )
                    )
                }
                else -> {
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

    /**
     * This is the fifth copy of the same branching, with the data typed as
     * PrepaidLineDetailsResponseDto. A change to the shared flow has to be repeated in every
     * method.
     */
    override suspend fun getPrepaidLineDetails(): Result<MSResult<PrepaidLineDetailsResponseDto>> {
        val response = tlCardMicroService.getPrepaidLineDetails()
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                if (response.body()?.data != null) {
                    Result.success(
                        MSResult(
                            data = response.body()?.data,
                            description = response.body()?.status?.description
                        )
                    )
                } else {
                    // The same "dynamic" prefix test is used here and in the 4xx branch, so a
                    // dynamic key can arrive either as a success or inside a failure.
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
            when (response.code()) {
                in 400..499 -> {
                    val baseResponse =
                        MSNetworkManager.getParsedErrorResponse(response)

                    val errorMessage = when (response.code()) {
                        // This list of codes decides where the server's own text reaches the user.
                        // Every other 4xx code except 429 shows the default message.
                        400, 403, 417, 422 -> baseResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                        429 ->
                            if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        else -> MSNetworkManager.defaultErrorMessage
                    }

                    val errorStatusCode = baseResponse?.status?.code

                    Result.failure(
                        MSThrowable(
                            errorMessage,
                            errorStatusCode,
                            if (baseResponse?.status?.code?.startsWith("dynamic") == true) baseResponse.status?.code else null
                        )
                    )
                }
                in 500..599 -> {
                    // Even if a 5xx body carries a readable status, it is ignored here.
                    Result.failure(
                        MSThrowable(
                            MSNetworkManager.defaultErrorMessage,
                            response.code().toString()
                        )
                    )
                }
                else -> {
                    // This is the only failure branch that reads body() rather than the parsed
                    // error body.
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
}
