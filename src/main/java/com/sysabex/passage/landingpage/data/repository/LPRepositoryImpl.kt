/*
 * Turns the landing-page remote data source's raw responses into Result<MSResult<T>> values for
 * the domain LandingPageRepository. Each of the five methods makes one remote call and then sorts
 * the response through the same branch order. A successful response becomes Result.success
 * carrying the payload, a dynamic page key or only a status description. Client errors, server
 * errors and any other code become Result.failure wrapping an MSThrowable. The only field is the
 * injected data source, and no call order is needed, but the 429 message reads the global current
 * language and the application instance at the moment of the call.
 */
package com.sysabex.passage.landingpage.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.passage.landingpage.data.datasource.LPRemoteDataSource
import com.sysabex.passage.landingpage.data.remote.dto.componentsresponse.ComponentsData
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.request.FavoriteOperationRequestDto
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.response.FavoriteOperationResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.response.FavoritesResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.request.ProductStockRequestDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.response.ProductStockResponseDto
import com.sysabex.passage.landingpage.domain.repository.LandingPageRepository
import java.net.HttpURLConnection

import javax.inject.Inject

/**
 * Built by dependency injection through the javax.inject constructor. Every network effect comes
 * from remoteDataSource, and this class only reads the code, the success flag and the body of what
 * it returns.
 */
class LPRepositoryImpl @Inject constructor(
    private val remoteDataSource: LPRemoteDataSource,
) : LandingPageRepository {
    /**
     * Exceptions thrown by the data source call are not caught here and reach the caller directly.
     * A response flagged successful always ends as Result.success, even when its code is not in
     * SUCCESS_RESPONSE_CODES.
     */
    override suspend fun getComponentsList(url: String): Result<MSResult<ComponentsData>> {
        // This is the only request. The code below reads body() many times but never triggers a
        // second call.
        val response = remoteDataSource.getComponents(url)

        // Only the first two branches produce a value for result. The error branches use return to
        // leave the method with Result.failure, so result only ever holds a success value.
        val result: MSResult<ComponentsData> =
            if (response.isSuccessful && response.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                // The payload wins over the key. If a body has both data and a status code
                // starting with "dynamic", this branch is taken and the key is dropped.
                if (response.body()?.data != null) {
                    MSResult(
                        data = response.body()?.data,
                        description = response.body()?.status?.description,
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // This is reached only when data is null. The full status code, prefix
                    // included, becomes dynamicPageManagerKey. Because of the == true test, a null
                    // body, status or code counts as no match instead of throwing.
                    MSResult(
                        dynamicPageManagerKey = response.body()?.status?.code,
                    )
                } else {
                    // With neither data nor a dynamic key, the success carries only the
                    // description. That description is also null when the body is empty, so
                    // callers must accept an MSResult with no fields set.
                    MSResult(
                        description = response.body()?.status?.description,
                    )
                }
            } else if (response.isSuccessful && response.code() !in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                // This covers codes the response flags as successful but that are missing from
                // SUCCESS_RESPONSE_CODES. They still count as success with a description and never
                // reach the error branches.
                MSResult(
                    description = response.body()?.status?.description,
                )
            } else if (response.code() in 400..499) {
                // Client errors only reach this branch when the success flag is false. The parsed
                // error body may be null, so every read of errorResponse below is null-safe.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                val description: String? =
                    when (response.code()) {
                        // For 400, 403, 417 and 422 the server's description is shown, or the
                        // default message if it is absent. Any other 4xx, such as 401 or 404,
                        // always gets the default message whatever the body says.
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_FORBIDDEN,
                        417,
                        422,
                        -> {
                            errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        }
                        429 -> {
                            // The server text is ignored for 429 and a bundled string is used
                            // instead. Only ENGLISH picks the _en resource, so every other
                            // language gets the _tr one.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> {
                            MSNetworkManager.defaultErrorMessage
                        }
                    }
                // Here errorCode is the status code from the parsed error body, not the HTTP code.
                // For example, a 429 with an unparseable body gives a null errorCode, while the
                // 5xx branch would give "503" for a 503.
                return Result.failure(
                    MSThrowable(
                        errorMessage = description,
                        errorCode = errorResponse?.status?.code,
                        // only "dynamic" status codes are passed on as error code
                        dynamicPageManagerKey =
                            if (errorResponse?.status?.code?.startsWith("dynamic") == true) {
                                // errorResponse is smart-cast to non-null here, because the ==
                                // true test above can only pass when it and its code are non-null.
                                errorResponse.status?.code
                            } else {
                                null
                            },
                    ),
                )
            } else if (response.code() in 500..599) {
                // Server errors never read the body. For example, a 502 yields the default message
                // and errorCode "502", with no dynamic key.
                return Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode =
                            response.code().toString(),
                    ),
                )
            } else {
                // This takes any unsuccessful code outside 400..599, for example a 3xx. The
                // description is read from the regular body, not the error body, and the HTTP code
                // goes out as text.
                return Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode =
                            response.code().toString(),
                    ),
                )
            }

        // Only the three success branches above reach this line.
        return Result.success(
            result,
        )
    }

    /**
     * The request DTO goes to the data source unchanged. The mapping below matches
     * getComponentsList branch for branch, so a change to the mapping rules has to be made in all
     * five methods to keep them consistent.
     */
    override suspend fun favoriteOperation(
        favoriteOperationRequestDto: FavoriteOperationRequestDto,
    ): Result<MSResult<FavoriteOperationResponseDto>> {
        val response = remoteDataSource.favoriteOperation(favoriteOperationRequestDto)

        val result: MSResult<FavoriteOperationResponseDto> =
            if (response.isSuccessful && response.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                if (response.body()?.data != null) {
                    MSResult(
                        data = response.body()?.data,
                        description = response.body()?.status?.description,
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    MSResult(
                        dynamicPageManagerKey = response.body()?.status?.code,
                    )
                } else {
                    MSResult(
                        description = response.body()?.status?.description,
                    )
                }
            } else if (response.isSuccessful && response.code() !in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                // Even here the result is a success, so a caller that checks only Result.isSuccess
                // cannot tell this case apart from a response that just has no data.
                MSResult(
                    description = response.body()?.status?.description,
                )
            } else if (response.code() in 400..499) {
                // The error body is parsed only for 4xx codes. Responses in the other failure
                // branches never go through getParsedErrorResponse.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                val description: String? =
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_FORBIDDEN,
                        417,
                        422,
                        -> {
                            errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        }
                        // Because the text comes from resources, the 429 message is the same
                        // whatever the server sends, and it depends on PrefVariables at call time.
                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> {
                            MSNetworkManager.defaultErrorMessage
                        }
                    }
                return Result.failure(
                    MSThrowable(
                        errorMessage = description,
                        errorCode = errorResponse?.status?.code,
                        // only "dynamic" status codes are passed on as error code
                        dynamicPageManagerKey =
                            if (errorResponse?.status?.code?.startsWith("dynamic") == true) {
                                errorResponse.status?.code
                            } else {
                                null
                            },
                    ),
                )
            } else if (response.code() in 500..599) {
                // The failure carries the HTTP code as a string, for example "500". Code that
                // compares errorCode across branches has to allow for these numeric strings next
                // to the server status codes used for 4xx.
                return Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode =
                            response.code().toString(),
                    ),
                )
            } else {
                return Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode =
                            response.code().toString(),
                    ),
                )
            }

        return Result.success(
            result,
        )
    }

    /**
     * type and url are passed straight to the data source. The payload is typed as Any and stored
     * without conversion, so the caller must cast it to whatever it expects for the given type.
     */
    override suspend fun getComponentData(
        type: String,
        url: String,
    ): Result<MSResult<Any>> {
        val response = remoteDataSource.getComponentData(type, url)

        // The condition is split over several lines but holds the same two tests as the other
        // methods: the success flag and membership in SUCCESS_RESPONSE_CODES.
        val result: MSResult<Any> =
            if (response.isSuccessful &&
                response.code() in
                MSNetworkManager.SUCCESS_RESPONSE_CODES
            ) {
                if (response.body()?.data != null) {
                    // The explicit Any type argument keeps this branch's MSResult the same type as
                    // the declared result, whatever type the body's data has.
                    MSResult<Any>(
                        data = response.body()?.data,
                        description = response.body()?.status?.description,
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    MSResult(
                        dynamicPageManagerKey = response.body()?.status?.code,
                    )
                } else {
                    MSResult(
                        description = response.body()?.status?.description,
                    )
                }
            } else if (response.isSuccessful && response.code() !in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                MSResult(
                    description = response.body()?.status?.description,
                )
            } else if (response.code() in 400..499) {
                // As in the other methods, a null parse result only leaves errorCode and the
                // dynamic key null. The description still falls back to the default message.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                val description: String? =
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_FORBIDDEN,
                        417,
                        422,
                        -> {
                            errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        }
                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> {
                            MSNetworkManager.defaultErrorMessage
                        }
                    }
                return Result.failure(
                    MSThrowable(
                        errorMessage = description,
                        errorCode = errorResponse?.status?.code,
                        // only "dynamic" status codes are passed on as error code
                        dynamicPageManagerKey =
                            if (errorResponse?.status?.code?.startsWith("dynamic") == true) {
                                // The key is set only when the error status code has the dynamic
                                // prefix. Any other server code stays in errorCode only.
                                errorResponse.status?.code
                            } else {
                                null
                            },
                    ),
                )
            } else if (response.code() in 500..599) {
                return Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode =
                            response.code().toString(),
                    ),
                )
            } else {
                // A body with no status leaves errorMessage null here. This branch is the only
                // failure path whose message can be null, because the others fall back to the
                // default message or a resource string.
                return Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode =
                            response.code().toString(),
                    ),
                )
            }

        return Result.success(
            result,
        )
    }

    /**
     * This method takes no parameters, so the data source alone decides what the request contains.
     * The response goes through the same success and failure mapping.
     */
    override suspend fun getFavoriteProducts(): Result<MSResult<FavoritesResponseDto>> {
        val response = remoteDataSource.getFavoriteProducts()

        val result: MSResult<FavoritesResponseDto> =
            if (response.isSuccessful && response.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                // A body whose data is present but empty still counts as non-null. It comes back
                // as a success with that empty payload, not as the description-only case.
                if (response.body()?.data != null) {
                    MSResult(
                        data = response.body()?.data,
                        description = response.body()?.status?.description,
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    MSResult(
                        dynamicPageManagerKey = response.body()?.status?.code,
                    )
                } else {
                    MSResult(
                        description = response.body()?.status?.description,
                    )
                }
            } else if (response.isSuccessful && response.code() !in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                MSResult(
                    description = response.body()?.status?.description,
                )
            } else if (response.code() in 400..499) {
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                val description: String? =
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_FORBIDDEN,
                        417,
                        422,
                        -> {
                            errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        }
                        429 -> {
                            // The language check is against the enum constant only, so an unset or
                            // unknown language falls into the _tr resource.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> {
                            MSNetworkManager.defaultErrorMessage
                        }
                    }
                return Result.failure(
                    MSThrowable(
                        errorMessage = description,
                        errorCode = errorResponse?.status?.code,
                        // only "dynamic" status codes are passed on as error code
                        dynamicPageManagerKey =
                            if (errorResponse?.status?.code?.startsWith("dynamic") == true) {
                                errorResponse.status?.code
                            } else {
                                null
                            },
                    ),
                )
            } else if (response.code() in 500..599) {
                return Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode =
                            response.code().toString(),
                    ),
                )
            } else {
                return Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode =
                            response.code().toString(),
                    ),
                )
            }

        return Result.success(
            result,
        )
    }

    /**
     * The stock request DTO is forwarded as is. The stock payload, a dynamic key or a description
     * comes back on success, and an MSThrowable comes back on failure.
     */
    override suspend fun getProductStock(
        productStockRequestDto: ProductStockRequestDto,
    ): Result<MSResult<ProductStockResponseDto>> {
        val response = remoteDataSource.getProductStock(productStockRequestDto)

        val result: MSResult<ProductStockResponseDto> =
            if (response.isSuccessful && response.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                // The payload is checked first, so stock data is returned even if the status code
                // also starts with "dynamic".
                if (response.body()?.data != null) {
                    MSResult(
                        data = response.body()?.data,
                        description = response.body()?.status?.description,
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    MSResult(
                        dynamicPageManagerKey = response.body()?.status?.code,
                    )
                } else {
                    MSResult(
                        description = response.body()?.status?.description,
                    )
                }
            } else if (response.isSuccessful && response.code() !in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                MSResult(
                    description = response.body()?.status?.description,
                )
            } else if (response.code() in 400..499) {
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                val description: String? =
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_FORBIDDEN,
                        417,
                        422,
                        -> {
                            errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        }
                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> {
                            MSNetworkManager.defaultErrorMessage
                        }
                    }
                // The failure never includes the HTTP code for client errors. Callers that need to
                // tell a 400 from a 422 must rely on the server status code in errorCode.
                return Result.failure(
                    MSThrowable(
                        errorMessage = description,
                        errorCode = errorResponse?.status?.code,
                        // only "dynamic" status codes are passed on as error code
                        dynamicPageManagerKey =
                            if (errorResponse?.status?.code?.startsWith("dynamic") == true) {
                                errorResponse.status?.code
                            } else {
                                null
                            },
                    ),
                )
            } else if (response.code() in 500..599) {
                return Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode =
                            response.code().toString(),
                    ),
                )
            } else {
                return Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode =
                            response.code().toString(),
                    ),
                )
            }

        // Like the other methods, this success wrapper is built only after none of the failure
        // branches has returned.
        return Result.success(
            result,
        )
    }
}
