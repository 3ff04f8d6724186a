/*
 * Turns the menu-tree HTTP response into a Result of MSResult, picking the branch from the HTTP
 * status and the body envelope. Every 2xx response yields Result.success, even without data,
 * carrying data, a dynamic page key or only a description. Other codes yield Result.failure with
 * an MSThrowable whose message comes from the parsed error body, a localized 429 text or the
 * default message. Exceptions thrown by the data source are not caught in this method and reach
 * the caller.
 */
package com.sysabex.passage.categories.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.passage.categories.data.datasource.PsjCategoryRemoteDataSource
import com.sysabex.passage.categories.data.remote.dto.response.CategoryMenuItemResponseDto
import com.sysabex.passage.categories.domain.repository.PsjCategoryRepository
import javax.inject.Inject

class PsjCategoryRepositoryImpl @Inject constructor(
    private val remoteDataSource: PsjCategoryRemoteDataSource
) : BaseRepository(), PsjCategoryRepository {

    override suspend fun getCategoryMenu(): Result<MSResult<CategoryMenuItemResponseDto>> {
        val responseData = remoteDataSource.getMenuTree()
        return if (responseData.isSuccessful) {
            val response = responseData
            // Two checks apply: Retrofit's isSuccessful means 2xx, then the shared
            // SUCCESS_RESPONSE_CODES set must also contain the code; for example, a 2xx code
            // missing from that set takes the description-only branch below.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // Data is checked before the status, so non-null data wins even when the status
                // code starts with "dynamic".
                val baseResponse = response.body()?.data
                if (baseResponse != null) {
                    Result.success(
                        MSResult(
                            data = baseResponse,
                            description = response.body()?.status?.description
                        )
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // No data, but a status code starting with "dynamic" is passed on as
                    // dynamicPageManagerKey.
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = response.body()?.status?.code
                        )
                    )
                } else {
                    // Neither data nor a dynamic code, so the result holds only the description,
                    // which is null when the body is null.
                    Result.success(
                        MSResult(
                            description = response.body()?.status?.description
                        )
                    )
                }
            } else {
                val errorResponse = response.body()
                Result.success(
                    MSResult(
                        description = errorResponse?.status?.description
                    )
                )
            }
        } else {
            // Only 4xx codes parse the error body; the other branches build the throwable from the
            // HTTP code alone.
            when (responseData.code()) {
                in 400..499 -> {
                    val errorResponse =
                        MSNetworkManager.getParsedErrorResponse<CategoryMenuItemResponseDto>(
                            responseData
                        )
                    // Each branch of the inner when assigns this exactly once, and Kotlin's
                    // definite-assignment check requires it, so any new branch must assign it too.
                    val errorMessage: String

                    when (responseData.code()) {
                        400, 403, 417, 422 -> {
                            errorMessage =
                                errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        }

                        // For 429 the server text is ignored, and the message is chosen by current
                        // language: ENGLISH gets the "_en" resource and every other language gets
                        // the "_tr" one.
                        429 -> {
                            errorMessage = if (PrefVariables.currentLanguage == Language.ENGLISH)
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            else
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }

                        else -> {
                            errorMessage = MSNetworkManager.defaultErrorMessage
                        }
                    }
                    // errorCode is the server's status code, not the HTTP code; the dynamic key
                    // follows the same "dynamic" prefix rule as the success path.
                    Result.failure(
                        MSThrowable(
                            errorMessage = errorMessage,
                            errorCode = errorResponse?.status?.code,
                            dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith("dynamic") == true)
                                errorResponse?.status?.code
                            else null
                        )
                    )

                }

                in 500..599 -> {
                    // For 5xx the body is ignored and errorCode is the HTTP code as text, e.g.
                    // "503".
                    Result.failure(
                        MSThrowable(
                            errorMessage = MSNetworkManager.defaultErrorMessage,
                            errorCode = responseData.code().toString()
                        )
                    )
                }

                else -> {
                    // Covers non-2xx codes outside 400 to 599, such as 3xx, again using the HTTP
                    // code as errorCode.
                    Result.failure(
                        MSThrowable(
                            errorMessage = responseData.body()?.status?.description,
                            errorCode = responseData.code().toString()
                        )
                    )
                }
            }
        }
    }
}
