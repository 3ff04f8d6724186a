/*
 * Fetches the balance through the remote data source and turns the HTTP response into a Kotlin
 * Result, so HTTP errors come back as values rather than being thrown. Successful responses become
 * Result.success holding an MSResult that carries data, a dynamic page key, or only a status
 * description. Unsuccessful ones become Result.failure wrapping an MSThrowable. MSNetworkManager
 * supplies the accepted success codes, the error-body parser and the fallback message.
 */
package com.ralvetro.data.network.repositories.usage

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.response.BalanceResponseDTOV3
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.datasources.usage.UsageRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UsageRepositoryImpl @Inject constructor(private val dataSource: UsageRemoteDataSource) :
    BaseRepository(), UsageRepository {
    override suspend fun getBalanceSuspend(): Result<MSResult<BalanceResponseDTOV3>> {
        val network = MSNetworkManager
        val response = dataSource.getBalanceSuspend()
        if (response.isSuccessful) {
            // A successful response whose code is not in SUCCESS_RESPONSE_CODES still counts as
            // success, but it carries only the body's status description.
            if (network.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // Data takes priority: when it is present, it is returned with the status
                // description, and any dynamic status code is ignored.
                if (response.body()?.data != null) {
                    return Result.success(
                        MSResult(
                            data = response.body()?.data,
                            description = response.body()?.status?.description
                        )
                    )
                } else {
                    // With no data, a status code beginning with "dynamic" is returned as the
                    // dynamic page manager key rather than as an error.
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        return Result.success(
                            MSResult(
                                dynamicPageManagerKey = response.body()?.status?.code
                            )
                        )
                    } else {
                        return Result.success(
                            MSResult(
                                description = response.body()?.status?.description
                            )
                        )
                    }
                }
            } else {
                return Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            return when (response.code()) {
                in 400..499 -> {
                    // The error body is parsed once and reused for both the message and the error
                    // codes, and it may be null.
                    val parsedError = network.getParsedErrorResponse(response)
                    val errorMessage = when (response.code()) {
                        in listOf(400, 403, 417, 422) -> {
                            if (parsedError != null) {
                                if (parsedError.status?.description != null)
                                    parsedError.status.description
                                else
                                    network.defaultErrorMessage
                            } else {
                                network.defaultErrorMessage
                            }
                        }
                        429 -> {
                            // A 429 always gets a local string: the _en one when the saved
                            // language is English, and the _tr one for any other language.
                            if (PrefVariables.currentLanguage == Language.ENGLISH)
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            else CoreLibApplication.getInstance()
                                .getString(R.string.error_description_429_tr)
                        }
                        else -> {
                            network.defaultErrorMessage
                        }
                    }

                    // The error code is the parsed status code, and it is passed again as the
                    // third argument only when it starts with "dynamic". For example, a 404 gets
                    // the default message plus whatever code the error body held.
                    Result.failure(
                        MSThrowable(
                            errorMessage,
                            parsedError?.status?.code,
                            if (parsedError?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) parsedError.status.code
                            else null
                        )
                    )
                }
                in 500..599 -> {
                    // Server errors ignore the body: a 503 yields the default message with error
                    // code "503".
                    Result.failure(
                        MSThrowable(
                            errorMessage = network.defaultErrorMessage,
                            errorCode = response.code().toString()
                        )
                    )
                }
                else -> {
                    // Any other unsuccessful code outside 400 to 599 uses the body's status
                    // description and the numeric code as a string.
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
