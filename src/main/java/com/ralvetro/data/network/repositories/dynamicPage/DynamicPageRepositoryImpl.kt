/*
 * Fetches a dynamic page through HesabimService and maps the Retrofit response to a Result of
 * MSResult. Every successful response becomes Result.success, carrying either the data, a dynamic
 * status code, or only the status description. Any other code becomes Result.failure with an
 * MSThrowable. Its message depends on the code range and, for 4xx codes, on the parsed error body.
 */
package com.ralvetro.data.network.repositories.dynamicPage

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.response.dynamicPage.DynamicPageResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DynamicPageRepositoryImpl @Inject constructor(
    val hesabimService: HesabimService
) :
    DynamicPageRepository {
    override suspend fun getDynamicPage(pageType: String?): Result<MSResult<DynamicPageResponseDto>> {
        val networkManager = MSNetworkManager
        val response = hesabimService.getDynamicPage(pageType)
        if (response.isSuccessful) {
            with(networkManager) {
                // A 2xx code outside SUCCESS_RESPONSE_CODES is still reported as success, but with
                // no data and only the status description.
                return if (SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    val data = response.body()?.data
                    // Data takes priority over the status code, so a body with data is returned
                    // even when its status code starts with dynamic.
                    if (data != null)
                        Result.success(
                            MSResult(
                                data,
                                null,
                                response.body()?.status?.description
                            )
                        )
                    // A status code starting with "dynamic" points to a dynamic page to show instead
                    else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        // In this case the second MSResult slot carries the status code and the
                        // description is dropped.
                        Result.success(
                            MSResult(
                                null,
                                response.body()?.status?.code,
                                null
                            )
                        )
                    }

                    else
                        Result.success(
                            MSResult(
                                null,
                                null,
                                response.body()?.status?.description
                            )
                        )
                } else
                    Result.success(
                        MSResult(
                            null,
                            null,
                            response.body()?.status?.description
                        )
                    )

            }
        } else {
            return when (response.code()) {
                in 400..499 -> {
                    // The error body is parsed once and reused for the message, the error code and
                    // the dynamic key. If it parses to null, defaults apply.
                    val parsedError = networkManager.getParsedErrorResponse(response)
                    // The dynamic page key is set only when the parsed code starts with dynamic.
                    // For example, a 404 whose code is "x" gives errorCode "x" and no key.
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (response.code()) {
                                // For these codes the server's description is shown. A 422 with no
                                // parsable body falls back to the default message.
                                400, 403, 417, 422 -> parsedError?.status?.description
                                    ?: networkManager.defaultErrorMessage

                                // The rate-limit text comes from local string resources. Any
                                // language other than ENGLISH gets the _tr string.
                                429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                    CoreLibApplication.instance
                                        .getString(R.string.error_description_429_en)
                                } else {
                                    CoreLibApplication.instance
                                        .getString(R.string.error_description_429_tr)
                                }

                                else -> networkManager.defaultErrorMessage
                            },
                            errorCode = parsedError?.status?.code,
                            dynamicPageManagerKey = parsedError?.status?.code?.takeIf { it.startsWith("dynamic") }
                        )
                    )
                }

                in 500..599 -> {
                    // Server errors ignore the body: a 503 yields the default message with
                    // errorCode "503".
                    Result.failure(
                        MSThrowable(
                            networkManager.defaultErrorMessage,
                            errorCode = response.code().toString()
                        )
                    )
                }

                else -> {
                    // Remaining non-2xx codes, such as 3xx, take the body's status description and
                    // the HTTP code as text.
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
