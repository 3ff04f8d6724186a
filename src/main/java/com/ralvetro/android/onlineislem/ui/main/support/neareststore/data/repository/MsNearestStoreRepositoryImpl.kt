/*
 * Turns each nearest-store request made through the injected service into a Kotlin Result that
 * wraps an MSResult, so callers get either a success holding data or status text, or a failure
 * holding an MSThrowable. Every public method calls the service once, then sorts the response by
 * its success flag and HTTP code into four paths: successful, 400 to 499, 500 to 599, and anything
 * else. The 4xx path reads a parsed error body and chooses the message by code, with 429 localized
 * from the stored app language. No state is kept between calls, so the methods can be called in
 * any order.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.repository

import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.remote.MsNearestStoreMicroService
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCityResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCountyResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreSearchResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.domain.repository.MsNearestStoreRepository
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
 * The four methods repeat one response-to-Result mapping and differ only in the service call and
 * the payload type, so any change to how codes are handled has to be made in each method to keep
 * them consistent.
 */
class MsNearestStoreRepositoryImpl @Inject constructor(
    val service: MsNearestStoreMicroService
) : BaseRepository(), MsNearestStoreRepository {

    /**
     * Fetches the city list with no arguments. The service call sits outside any try block, so an
     * exception it throws propagates out of this suspend function instead of becoming a failure
     * Result.
     */
    override suspend fun getCityList(): Result<MSResult<List<NearestStoreCityResponseDto>>> {
        val response = service.getCityList()
        // with(Result) brings the standard library's Result.success and Result.failure companion
        // functions into scope, so the branches below can call them without a prefix.
        return with(Result) {
            when {
                // MSNetworkManager.run lets SUCCESS_RESPONSE_CODES, getParsedErrorResponse and
                // defaultErrorMessage be used unqualified. A successful response always yields
                // success, even when its code is not in SUCCESS_RESPONSE_CODES; in that case only
                // the status description is kept and any data is dropped.
                response.isSuccessful -> MSNetworkManager.run {
                    when {
                        (SUCCESS_RESPONSE_CODES.contains(response.code())) -> {
                            // Data takes priority: when it is present, the status description is
                            // attached alongside it. The status code is checked for the "dynamic"
                            // prefix only when data is null.
                            if (response.body()?.data != null) {
                                success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                            } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                                // The status code goes in as the second positional argument of
                                // MSResult rather than through the named description parameter,
                                // and data stays null. A null body or a null status code fails the
                                // == true test and falls through to the description-only branch.
                                success(MSResult(null, response.body()?.status?.code))
                            } else {
                                success(MSResult(description = response.body()?.status?.description))
                            }
                        }
                        else -> success(MSResult(description = response.body()?.status?.description))
                    }
                }
                // Example: a 422 whose error body has status description "Invalid" fails with
                // "Invalid". A 404 with the same body fails with defaultErrorMessage, because only
                // 400, 403, 417 and 422 read the server text.
                response.code() in 400 until 500 -> MSNetworkManager.run {
                    val errorBody = getParsedErrorResponse(response)
                    failure(
                        MSThrowable(
                            when (response.code()) {
                                // A 429 ignores the error body's text and uses a bundled string
                                // resource: the _en one only when the stored language is ENGLISH,
                                // and the _tr one for every other language.
                                429 -> {
                                    (if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                        CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                    } else {
                                        CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                    })!!
                                }
                                // If the parsed body, its status or its description is null, the
                                // elvis operator falls back to defaultErrorMessage, so these four
                                // codes never carry a null message.
                                400, 403, 417, 422 -> errorBody?.status?.description ?: defaultErrorMessage
                                else -> defaultErrorMessage
                            },
                            errorBody?.status?.code,
                            errorBody?.status?.code?.takeIf {
                                it.startsWith("dynamic")
                            }
                        )
                    )
                }
                // Server errors skip parsing the body. They always report defaultErrorMessage
                // together with the HTTP code as text, so a 503 becomes "503".
                response.code() in 500 until 600 -> failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )

                else -> failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
            }
        }
    }

    /**
     * Uses the same mapping as getCityList to load the counties of the given city. cityId is
     * forwarded unchanged, and this method does not check for an empty id.
     */
    override suspend fun getCountyList(cityId: String): Result<MSResult<List<NearestStoreCountyResponseDto>>> {
        val response = service.getCountyList(cityId)
        return with(Result) {
            when {
                response.isSuccessful -> MSNetworkManager.run {
                    when {
                        (SUCCESS_RESPONSE_CODES.contains(response.code())) -> {
                            if (response.body()?.data != null) {
                                success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                            } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                                success(MSResult(null, response.body()?.status?.code))
                            } else {
                                success(MSResult(description = response.body()?.status?.description))
                            }
                        }
                        else -> success(MSResult(description = response.body()?.status?.description))
                    }
                }
                // The error body is parsed once here and reused for the message and for both code
                // arguments below.
                response.code() in 400 until 500 -> MSNetworkManager.run {
                    val errorBody = getParsedErrorResponse(response)
                    failure(
                        MSThrowable(
                            when (response.code()) {
                                429 -> {
                                    (if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                        CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                    } else {
                                        CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                    })!!
                                }
                                400, 403, 417, 422 -> errorBody?.status?.description ?: defaultErrorMessage
                                else -> defaultErrorMessage
                            },
                            errorBody?.status?.code,
                            errorBody?.status?.code?.takeIf {
                                it.startsWith("dynamic")
                            }
                        )
                    )
                }
                // Because the parsed error body is never read here, a server-provided description
                // on a 5xx response never reaches the caller.
                response.code() in 500 until 600 -> failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )

                else -> failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
            }
        }
    }

    /**
     * Forwards both ids unchanged in the order cityId, districtId. The success value is a list of
     * search DTOs, mapped by the same rules as the other methods.
     */
    override suspend fun searchStoreList(cityId: String, districtId: String): Result<MSResult<List<NearestStoreSearchResponseDto>>> {
        val response = service.searchStoreList(cityId, districtId)
        return with(Result) {
            when {
                response.isSuccessful -> MSNetworkManager.run {
                    when {
                        (SUCCESS_RESPONSE_CODES.contains(response.code())) -> {
                            if (response.body()?.data != null) {
                                success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                            } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                                success(MSResult(null, response.body()?.status?.code))
                            } else {
                                success(MSResult(description = response.body()?.status?.description))
                            }
                        }
                        else -> success(MSResult(description = response.body()?.status?.description))
                    }
                }
                // Any 4xx code other than the listed ones, such as 401 or 404, fails with
                // defaultErrorMessage while still carrying the parsed status code.
                response.code() in 400 until 500 -> MSNetworkManager.run {
                    val errorBody = getParsedErrorResponse(response)
                    failure(
                        MSThrowable(
                            when (response.code()) {
                                429 -> {
                                    (if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                        CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                    } else {
                                        CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                    })!!
                                }
                                400, 403, 417, 422 -> errorBody?.status?.description ?: defaultErrorMessage
                                else -> defaultErrorMessage
                            },
                            errorBody?.status?.code,
                            errorBody?.status?.code?.takeIf {
                                it.startsWith("dynamic")
                            }
                        )
                    )
                }
                response.code() in 500 until 600 -> failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )

                else -> failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
            }
        }
    }

    /**
     * Unlike the other three methods, the payload here is a single NearestStoreSearchResponseDto
     * rather than a list. The coordinates are strings and are forwarded without parsing or range
     * checks.
     */
    override suspend fun getNearestStore(latitude: String, longitude: String): Result<MSResult<NearestStoreSearchResponseDto>> {
        val response = service.getNearestStore(latitude, longitude)
        return with(Result) {
            when {
                response.isSuccessful -> MSNetworkManager.run {
                    when {
                        (SUCCESS_RESPONSE_CODES.contains(response.code())) -> {
                            // When the body has no data, callers receive a success with null data
                            // and must check for it, either through the "dynamic" code or the
                            // description.
                            if (response.body()?.data != null) {
                                success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                            } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                                success(MSResult(null, response.body()?.status?.code))
                            } else {
                                success(MSResult(description = response.body()?.status?.description))
                            }
                        }
                        else -> success(MSResult(description = response.body()?.status?.description))
                    }
                }
                response.code() in 400 until 500 -> MSNetworkManager.run {
                    val errorBody = getParsedErrorResponse(response)
                    failure(
                        MSThrowable(
                            when (response.code()) {
                                429 -> {
                                    (if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                        CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                    } else {
                                        CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                    })!!
                                }
                                400, 403, 417, 422 -> errorBody?.status?.description ?: defaultErrorMessage
                                else -> defaultErrorMessage
                            },
                            errorBody?.status?.code,
                            errorBody?.status?.code?.takeIf {
                                it.startsWith("dynamic")
                            }
                        )
                    )
                }
                // The HTTP status code is stored as a string, so a caller comparing codes must
                // compare text, for example "500".
                response.code() in 500 until 600 -> failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )

                else -> failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
            }
        }
    }
}
