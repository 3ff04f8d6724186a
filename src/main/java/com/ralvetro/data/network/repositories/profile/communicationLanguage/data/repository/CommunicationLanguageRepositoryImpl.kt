/*
 * Turns the communication-language service calls into a Result that holds either an MSResult or an
 * MSThrowable. Both methods map an IOException to a failure and then branch on the HTTP code.
 * Every 2xx becomes a success. A 4xx reads a parsed error body to choose the message and error
 * codes. 5xx and any other code become a failure that carries the numeric code. MSNetworkManager
 * supplies the success code set, the default message and the error-body parser.
 */
package com.ralvetro.data.network.repositories.profile.communicationLanguage.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.request.ChangeCommunicationLanguageRequestDto
import com.ralvetro.data.model.response.ChangeCommunicationLanguageResponseDto
import com.ralvetro.data.model.response.CommunicationLanguageResponseDto
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.ralvetro.data.network.repositories.profile.communicationLanguage.data.remote.CommunicationLanguageMicroService
import com.ralvetro.data.network.repositories.profile.communicationLanguage.domain.repository.CommunicationLanguageRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommunicationLanguageRepositoryImpl @Inject constructor(
    private val service: CommunicationLanguageMicroService
): BaseRepository(), CommunicationLanguageRepository {
    /**
     * Every HTTP outcome comes back inside the Result, so the caller checks it instead of
     * catching; only exceptions other than IOException propagate.
     */
    override suspend fun getLanguageList(): Result<MSResult<CommunicationLanguageResponseDto>> {
        val networkManager = MSNetworkManager
        // The try/catch is an expression whose catch returns from the function, so apply only runs
        // on a Response, and because apply is inline each return inside it leaves getLanguageList
        // itself.
        try {
            service.getLanguageSettings()
        } catch (e: IOException) {
            // Connection failures carry no error code, unlike the HTTP failures below.
            return Result.failure(MSThrowable(errorMessage = networkManager.defaultErrorMessage, errorCode = null))
        }.apply {
            // isSuccessful covers 200 to 299, and each of these ends in Result.success even when
            // the body or its data is null.
            return if (isSuccessful) {
                // Only codes in SUCCESS_RESPONSE_CODES can carry data: a 200 with non-null data
                // yields MSResult with that data and the status description, otherwise the status
                // code and then the description are tried.
                if (networkManager.SUCCESS_RESPONSE_CODES.contains(code())) {
                    body()?.data?.let {
                        Result.success(
                            MSResult(
                                data = it,
                                description = body()?.status?.description
                            )
                        )
                    } ?: body()?.status?.code?.let {
                        // A "dynamic" status code is passed on as the result's code
                        if (it.startsWith("dynamic")) Result.success(
                            MSResult(
                                null,
                                body()?.status?.code
                            )
                        )
                        else Result.success(
                            MSResult(
                                description = body()?.status?.description
                            )
                        )
                    } ?: Result.success(
                        MSResult(
                            description = body()?.status?.description
                        )
                    )
                } else {
                    // A 2xx outside the success set never exposes data.
                    Result.success(
                        MSResult(description = body()?.status?.description)
                    )
                }
            } else if (code() in 400..499) {
                // The error body is parsed separately because body() is null for failed Retrofit
                // responses, and the parsed result may itself be null.
                val errorResponse: BaseResponseMicroService<*>? = networkManager.getParsedErrorResponse(this)
                // errorCode is the body's status code, not the HTTP code; dynamicPageManagerKey
                // repeats it only when it starts with "dynamic", otherwise it is null.
                Result.failure(
                    MSThrowable(
                        errorMessage = when (code()) {
                            // The server's description is used when the parsed body has one,
                            // otherwise the default message.
                            400, 403, 417, 422 -> {
                                errorResponse?.status?.description?:networkManager.defaultErrorMessage
                            }

                            // The text comes from string resources: the _en one when the stored
                            // language is ENGLISH, the _tr one for any other value.
                            429 -> {
                                if (PrefVariables.currentLanguage == Language.ENGLISH)
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                else
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }

                            else -> {
                                // Any other 4xx, for example 404, gets the default message even if
                                // the body has a description, though errorCode still comes from
                                // the body.
                                networkManager.defaultErrorMessage
                            }
                        },
                        errorCode = errorResponse?.status?.code,
                        dynamicPageManagerKey = (errorResponse?.status?.code)?.takeIf { it.startsWith("dynamic") }
                    )
                )
            } else if (code() in 500..599) {
                // Server errors ignore the body and give the HTTP code as text, so a 503 gives
                // "503".
                Result.failure(
                    MSThrowable(
                        errorMessage = networkManager.defaultErrorMessage,
                        errorCode = code().toString()
                    )
                )
            } else {
                // Remaining non-2xx codes outside 400 to 599, such as 3xx, also carry the HTTP
                // code as text.
                Result.failure(
                    MSThrowable(
                        errorMessage = body()?.status?.description,
                        errorCode = code().toString()
                    )
                )
            }
        }
    }

    /**
     * Sends the chosen language with a PUT and maps the response exactly as getLanguageList does,
     * so a change to one mapping has to be made in both to keep them in step.
     */
    override suspend fun changeCommunicationLanguage(languageCode: Int): Result<MSResult<ChangeCommunicationLanguageResponseDto>> {
        // The Int goes into the DTO unchanged, with no range check here, so any value reaches the
        // server.
        val changeCommunicationLanguageRequestDto = ChangeCommunicationLanguageRequestDto(languageCode)
        val networkManager = MSNetworkManager
        try {
            service.changeLanguageSettings(
                changeCommunicationLanguageRequestDto
            )
        } catch (e: IOException) {
            return Result.failure(MSThrowable(errorMessage = networkManager.defaultErrorMessage, errorCode = null))
        }.apply {
            return if (isSuccessful) {
                if (networkManager.SUCCESS_RESPONSE_CODES.contains(code())) {
                    // The data here is the change-response DTO, but the fallback to the status
                    // code and then the description is the same.
                    body()?.data?.let {
                        Result.success(
                            MSResult(
                                data = it,
                                description = body()?.status?.description
                            )
                        )
                    } ?: body()?.status?.code?.let {
                        // A "dynamic" status code is passed on as the result's code
                        if (it.startsWith("dynamic")) Result.success(
                            MSResult(
                                null,
                                body()?.status?.code
                            )
                        )
                        else Result.success(
                            MSResult(
                                description = body()?.status?.description
                            )
                        )
                    } ?: Result.success(
                        MSResult(
                            description = body()?.status?.description
                        )
                    )
                } else {
                    Result.success(
                        MSResult(description = body()?.status?.description)
                    )
                }
            } else if (code() in 400..499) {
                val errorResponse: BaseResponseMicroService<*>? = networkManager.getParsedErrorResponse(this)
                Result.failure(
                    MSThrowable(
                        errorMessage = when (code()) {
                            400, 403, 417, 422 -> {
                                errorResponse?.status?.description?:networkManager.defaultErrorMessage
                            }

                            // The language is read from PrefVariables when the failure happens.
                            429 -> {
                                if (PrefVariables.currentLanguage == Language.ENGLISH)
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                else
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }

                            else -> {
                                networkManager.defaultErrorMessage
                            }
                        },
                        errorCode = errorResponse?.status?.code,
                        dynamicPageManagerKey = (errorResponse?.status?.code)?.takeIf { it.startsWith("dynamic") }
                    )
                )
            } else if (code() in 500..599) {
                Result.failure(
                    MSThrowable(
                        errorMessage = networkManager.defaultErrorMessage,
                        errorCode = code().toString()
                    )
                )
            } else {
                // Codes outside 2xx, 4xx and 5xx carry the HTTP code as text.
                Result.failure(
                    MSThrowable(
                        errorMessage = body()?.status?.description,
                        errorCode = code().toString()
                    )
                )
            }
        }
    }
}
