/*
 * Turns the home feature's remote calls into Result<MSResult<T>> values for the domain layer: the
 * page component list, one component's data by type, a favorite operation request and the favorite
 * product list. Each of the four methods calls one HomeRemoteDataSource method and passes the
 * response through the same when-chain, tested top to bottom. A successful response becomes
 * Result.success holding data, a "dynamic"-prefixed key or a description. 4xx codes become an
 * MSThrowable failure built from the parsed error body, while 5xx and any other code become a
 * failure carrying the HTTP code. The class keeps no state beyond the injected data source; the
 * 429 text depends on PrefVariables.currentLanguage and CoreLibApplication.instance as read at the
 * moment of mapping.
 */
package com.sysabex.passage.home.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.passage.home.data.datasource.HomeRemoteDataSource
import com.sysabex.passage.landingpage.data.remote.dto.componentsresponse.ComponentsData
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.request.FavoriteOperationRequestDto
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.response.FavoriteOperationResponseDto
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.response.FavoritesResponseDto
import com.sysabex.passage.home.domain.repository.HomeRepository
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * The data source is the only dependency. The four mapping blocks are copies, so a change to one
 * status rule must be repeated in all four methods to keep their results consistent.
 */
class HomeRepositoryImpl @Inject constructor(private val remoteDataSource: HomeRemoteDataSource) :
    HomeRepository {
    /**
     * Awaits the component list call in the caller's coroutine and returns it mapped; nothing here
     * catches an exception thrown by the data source, so it reaches the caller instead of becoming
     * Result.failure.
     */
    override suspend fun getComponentsList(): Result<MSResult<ComponentsData>> {
        val result = remoteDataSource.getComponents()

        // The branches are tested in order, so a response that counts as successful is handled by
        // the first branch and never reaches the 4xx or 5xx checks.
        val data = when {
            result.isSuccessful -> {
                // A successful response whose code is not in SUCCESS_RESPONSE_CODES still yields
                // Result.success, only without data, so callers must not treat success as proof
                // that data is present.
                if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(result.code())) {
                    // Data wins over the status key: when data is present, the status code is
                    // dropped even if it starts with "dynamic", and only the description goes
                    // along.
                    if (result.body()?.data != null) {
                        Result.success(MSResult(data = result.body()?.data, description = result.body()?.status?.description))

                    } else {
                        // Without data, a status code starting with "dynamic" is passed on as
                        // dynamicPageManagerKey; status code "dynamicHome" gives
                        // MSResult(dynamicPageManagerKey = "dynamicHome") with no data and no
                        // description. The == true comparison sends a missing body or status to
                        // the description-only result.
                        if (result.body()?.status?.code?.startsWith("dynamic") == true) {
                            Result.success(MSResult(dynamicPageManagerKey = result.body()?.status?.code))

                        } else {
                            Result.success(MSResult(description = result.body()?.status?.description))

                        }
                    }
                }else{
                    // The description is the only field filled here, and it is null when the body
                    // or its status is missing.
                    Result.success(MSResult(description = result.body()?.status?.description))
                }

            }

            // In this branch errorCode is the server's status code from the parsed error body, not
            // the HTTP code, whereas the 5xx and fallback branches store the HTTP code as text.
            result.code() in 400..499 -> {
                val errorResponse = MSNetworkManager.getParsedErrorResponse(result)

                // 400, 403, 417 and 422 show the server's own description when the error body has
                // one, else the default message; 429 uses a fixed local string; every other 4xx,
                // such as 401 or 404, uses the default message even if the server sent a
                // description.
                val customMessage: String = when (result.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    417,
                    422 -> {
                        errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                        }

                    // The 429 text follows the current app language: the _en resource when it
                    // equals Language.ENGLISH, the _tr resource for any other value.
                    429 -> {

                        if (PrefVariables.currentLanguage == Language.ENGLISH)
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)!!
                        else
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)!!
                    }

                    else -> {

                        MSNetworkManager.defaultErrorMessage

                    }
                }

                // The key is set only for codes beginning with "dynamic": a 422 whose error status
                // code is "dynamicLogin" gives errorCode and dynamicPageManagerKey both
                // "dynamicLogin", while "invalidInput" gives errorCode "invalidInput" and a null
                // key.
                Result.failure(
                    MSThrowable(
                        errorMessage = customMessage,
                        errorCode = errorResponse?.status?.code,
                        dynamicPageManagerKey = errorResponse?.status?.code?.let {
                            if (it.startsWith("dynamic")) it else null
                        }
                    )
                )
            }

            // Server errors ignore any body and always carry the default message; a 503 gives
            // errorCode "503".
            result.code() in 500..599 -> {
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = result.code().toString()
                    )
                )
            }

            else -> {
                // Only codes outside 400..599 that did not count as successful end here, with the
                // message read from the body's status and the HTTP code as text.
                Result.failure(
                    MSThrowable(
                        errorMessage = result.body()?.status?.description,
                        errorCode = result.code().toString(),

                        )
                )
            }
        }
        return data
    }

    /**
     * Returns MSResult<Any>, so callers must cast the data themselves; type is forwarded unchanged
     * to the data source and the response is mapped by the same rules as the component list.
     */
    override suspend fun getComponentData(type: String):  Result<MSResult<Any>> {

        val result = remoteDataSource.getComponentData(type)

        val data: Result<MSResult<Any>> = when {
            result.isSuccessful -> {
                if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(result.code())) {
                    if (result.body()?.data != null) {
                        Result.success(MSResult(data = result.body()?.data, description = result.body()?.status?.description))

                    } else {
                        // As in the component list, the dynamic key is consulted only when the
                        // body has no data.
                        if (result.body()?.status?.code?.startsWith("dynamic") == true) {
                            Result.success(MSResult(dynamicPageManagerKey = result.body()?.status?.code))

                        } else {
                            Result.success(MSResult(description = result.body()?.status?.description))

                        }
                    }
                }else{
                    Result.success(MSResult(description = result.body()?.status?.description))
                }

            }

            result.code() in 400..499 -> {
                val errorResponse = MSNetworkManager.getParsedErrorResponse(result)

                val customMessage: String = when (result.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    417,
                    422 -> {
                        errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                    }

                    // The language is read on every call, so switching language affects the very
                    // next 429 without rebuilding the repository.
                    429 -> {

                        if (PrefVariables.currentLanguage == Language.ENGLISH)
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)!!
                        else
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)!!
                    }

                    else -> {

                        MSNetworkManager.defaultErrorMessage

                    }
                }

                // A missing error body leaves both errorCode and dynamicPageManagerKey null while
                // the message falls back to the default or the 429 text.
                Result.failure(
                    MSThrowable(
                        errorMessage = customMessage,
                        errorCode = errorResponse?.status?.code,
                        dynamicPageManagerKey = errorResponse?.status?.code?.let {
                            if (it.startsWith("dynamic")) it else null
                        }
                    )
                )
            }

            // The body is not read for 5xx, so any server description is discarded.
            result.code() in 500..599 -> {
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = result.code().toString()
                    )
                )
            }

            else -> {
                Result.failure(
                    MSThrowable(
                        errorMessage = result.body()?.status?.description,
                        errorCode = result.code().toString(),

                        )
                )
            }
        }
        return data
    }

    /**
     * Sends the request object as given; a favorite call that succeeds with only a status
     * description returns a success with null data, so callers should check data before reading
     * it.
     */
    override suspend fun favoriteOperation(favoriteOperationRequestDto: FavoriteOperationRequestDto): Result<MSResult<FavoriteOperationResponseDto>> {
        val result = remoteDataSource.favoriteOperation(favoriteOperationRequestDto)

        val data: Result<MSResult<FavoriteOperationResponseDto>> = when {
            result.isSuccessful -> {
                if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(result.code())) {
                    if (result.body()?.data != null) {
                        Result.success(MSResult(data = result.body()?.data, description = result.body()?.status?.description))

                    } else {
                        // The dynamic key is taken only when the response has no data object.
                        if (result.body()?.status?.code?.startsWith("dynamic") == true) {
                            Result.success(MSResult(dynamicPageManagerKey = result.body()?.status?.code))

                        } else {
                            Result.success(MSResult(description = result.body()?.status?.description))

                        }
                    }
                }else{
                    Result.success(MSResult(description = result.body()?.status?.description))
                }

            }

            // Client errors for this call keep the server status code in errorCode, letting
            // callers tell failure reasons apart beyond the HTTP code.
            result.code() in 400..499 -> {
                val errorResponse = MSNetworkManager.getParsedErrorResponse(result)

                val customMessage: String = when (result.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    417,
                    422 -> {
                        errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                    }

                    // Both 429 strings come from the shared R resources, so this text matches the
                    // other three methods.
                    429 -> {

                        if (PrefVariables.currentLanguage == Language.ENGLISH)
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)!!
                        else
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)!!
                    }

                    else -> {

                        MSNetworkManager.defaultErrorMessage

                    }
                }

                Result.failure(
                    MSThrowable(
                        errorMessage = customMessage,
                        errorCode = errorResponse?.status?.code,
                        dynamicPageManagerKey = errorResponse?.status?.code?.let {
                            if (it.startsWith("dynamic")) it else null
                        }
                    )
                )
            }

            // A 5xx reports only the numeric HTTP code and the default message.
            result.code() in 500..599 -> {
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = result.code().toString()
                    )
                )
            }

            else -> {
                // The HTTP code is stored as a string, for example "302" for a redirect that
                // reaches this branch.
                Result.failure(
                    MSThrowable(
                        errorMessage = result.body()?.status?.description,
                        errorCode = result.code().toString(),

                        )
                )
            }
        }
        return data
    }

    /**
     * Takes no arguments and maps with the same rules; the data check tests only for null, so a
     * FavoritesResponseDto that is present but holds no items still counts as data.
     */
    override suspend fun getFavoriteProducts(): Result<MSResult<FavoritesResponseDto>> {
        val result = remoteDataSource.getFavoriteProducts()

        val data: Result<MSResult<FavoritesResponseDto>> = when {
            result.isSuccessful -> {
                if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(result.code())) {
                    if (result.body()?.data != null) {
                        Result.success(MSResult(data = result.body()?.data, description = result.body()?.status?.description))

                    } else {
                        // The same "dynamic" prefix test as the other methods decides whether the
                        // status code becomes a page key.
                        if (result.body()?.status?.code?.startsWith("dynamic") == true) {
                            Result.success(MSResult(dynamicPageManagerKey = result.body()?.status?.code))

                        } else {
                            Result.success(MSResult(description = result.body()?.status?.description))

                        }
                    }
                }else{
                    Result.success(MSResult(description = result.body()?.status?.description))
                }

            }

            // The error body is parsed only in this branch.
            result.code() in 400..499 -> {
                val errorResponse = MSNetworkManager.getParsedErrorResponse(result)

                val customMessage: String = when (result.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    417,
                    422 -> {
                        errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage
                    }

                    429 -> {

                        if (PrefVariables.currentLanguage == Language.ENGLISH)
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)!!
                        else
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)!!
                    }

                    else -> {

                        MSNetworkManager.defaultErrorMessage

                    }
                }

                Result.failure(
                    MSThrowable(
                        errorMessage = customMessage,
                        errorCode = errorResponse?.status?.code,
                        dynamicPageManagerKey = errorResponse?.status?.code?.let {
                            // The prefix test is case-sensitive, so "Dynamic" does not produce a
                            // key.
                            if (it.startsWith("dynamic")) it else null
                        }
                    )
                )
            }

            // errorCode here is the HTTP code, unlike the 4xx branch above.
            result.code() in 500..599 -> {
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = result.code().toString()
                    )
                )
            }

            else -> {
                // The fallback carries whatever description the body's status holds, which may be
                // null.
                Result.failure(
                    MSThrowable(
                        errorMessage = result.body()?.status?.description,
                        errorCode = result.code().toString(),

                        )
                )
            }
        }
        // The result is handed back unchanged; nothing is cached, so each call hits the data
        // source again.
        return data
    }

}
