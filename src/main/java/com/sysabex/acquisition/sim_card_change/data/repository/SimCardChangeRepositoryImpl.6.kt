package com.sysabex.acquisition.sim_card_change.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.SuggestStreetRequestDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

// Remote calls that validate a SIM operation and suggest street names.
// Each call maps the HTTP response into a Result, covering success bodies,
// client errors and server errors.
@StabilityInferred(parameters = 1)
class SimCardChangeRepositoryImpl (
    private val service: SimCardChangeMicroService,
) : BaseRepository(), SimCardChangeRepository {
    /**
     * Maps the validation response to a Result. Every 2xx outcome is a success, and only 4xx, 5xx
     * and other codes become failures.
     */
    override suspend fun getSimOperationsValidate(simCardType: String?): Result<MSResult<*>> =
        with(MSNetworkManager) {
            service.getSimOperationsValidate(simCardType).run {
                when {
                    this.isSuccessful -> {
                        when (this.code()) {
                            in SUCCESS_RESPONSE_CODES -> {
                                // Data in the body wins. A body with null data still succeeds and
                                // carries only status information, so callers must check data for
                                // null.
                                this.body()?.data?.let {
                                    Result.success(
                                        MSResult(
                                            data = it,
                                            statusMessage = (this.body() as? BaseResponseMicroService)?.status?.description
                                        )
                                    )
                                }
                                    ?: (this.body() as? BaseResponseMicroService)?.status?.code?.let {
                                        // A status code with the "dynamic" prefix goes into
                                        // dynamicStatusCode and the description is dropped. Any
                                        // other code keeps only the description.
                                        if (it.startsWith("dynamic")) {
                                            Result.success(
                                                MSResult<String>(
                                                    dynamicStatusCode = (this.body() as? BaseResponseMicroService)?.status?.code
                                                )
                                            )
                                        } else {
                                            Result.success(
                                                MSResult<String>(
                                                    statusMessage = (this.body() as? BaseResponseMicroService)?.status?.description
                                                )
                                            )
                                        }
                                    } ?: run {
                                    // Reached when the body, its status or its status code is
                                    // null. The result is still a success, possibly with a null
                                    // message.
                                    Result.success(
                                        MSResult<String>(
                                            statusMessage = (this.body() as? BaseResponseMicroService)?.status?.description
                                        )
                                    )
                                }
                            }

                            else -> {
                                // A successful code outside SUCCESS_RESPONSE_CODES is still
                                // reported as success, but with no data.
                                Result.success(MSResult<String>(statusMessage = (this.body() as? BaseResponseMicroService)?.status?.description))
                            }
                        }
                    }

                    // Retrofit marks only 2xx responses as successful, so a 4xx or 5xx code
                    // reaches these ranges only when isSuccessful is false.
                    this.code() in (400..499) -> {
                        val errorBody = getParsedErrorResponse(this)
                        val errorMsg = when (this.code()) {
                            // For these codes the server description is shown. If the error body
                            // can't be parsed or has no description, the default message is used.
                            400, 403, 417, 422 -> {
                                errorBody?.status?.description
                                    ?: MSNetworkManager.defaultErrorMessage
                            }
                            429 -> {
                                // The 429 message comes from a string resource picked by the saved
                                // language, not from the error body. Any language other than
                                // English gets the Turkish text.
                                if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                } else {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                            }
                            else -> MSNetworkManager.defaultErrorMessage
                        }
                        // The raw status code is always passed on. It is repeated as the dynamic
                        // code only when it starts with "dynamic", so callers can tell the two
                        // kinds of failure apart.
                        Result.failure(
                            MSThrowable(
                                errorMsg,
                                errorBody?.status?.code,
                                if (errorBody?.status?.code?.startsWith("dynamic") == true)
                                    errorBody.status?.code else null
                            )
                        )
                    }

                    // Server errors never surface a server description. The HTTP code is kept as
                    // text, for example "503", so callers can still tell them apart.
                    this.code() in (500..599) -> {
                        Result.failure(MSThrowable(MSNetworkManager.defaultErrorMessage, this.code().toString()))
                    }

                    else -> {
                        // Codes outside 2xx, 4xx and 5xx reach this branch. Their body is normally
                        // null, so the message is usually null and only the HTTP code remains.
                        Result.failure(MSThrowable((this.body() as? BaseResponseMicroService)?.status?.description, this.code().toString()))
                    }
                }
            }
        }

    /**
     * Same mapping as getSimOperationsValidate, but typed to a list of street names. Changes to
     * one branch should be made in both methods.
     */
    override suspend fun getSuggestStreetList(
        requestDto: SuggestStreetRequestDto
    ): Result<MSResult<List<String>>> = with(MSNetworkManager) {
        service.getSuggestStreetList(requestDto).run {
            when {
                this.isSuccessful -> {
                    when (this.code()) {
                        in SUCCESS_RESPONSE_CODES -> {
                            this.body()?.data?.let {
                                Result.success(
                                    MSResult(
                                        data = it,
                                        statusMessage = (this.body() as? BaseResponseMicroService)?.status?.description
                                    )
                                )
                            }
                                ?: (this.body() as? BaseResponseMicroService)?.status?.code?.let {
                                    // The dynamic prefix check matches the validation call. An
                                    // empty data list is still data and takes the branch above,
                                    // not this one.
                                    if (it.startsWith("dynamic")) {
                                        Result.success(
                                            MSResult<List<String>>(
                                                dynamicStatusCode = (this.body() as? BaseResponseMicroService)?.status?.code
                                            )
                                        )
                                    } else {
                                        Result.success(
                                            MSResult<List<String>>(
                                                statusMessage = (this.body() as? BaseResponseMicroService)?.status?.description
                                            )
                                        )
                                    }
                                } ?: run {
                                Result.success(
                                    MSResult<List<String>>(
                                        statusMessage = (this.body() as? BaseResponseMicroService)?.status?.description
                                    )
                                )
                            }
                        }

                        else -> {
                            Result.success(
                                MSResult<List<String>>(
                                    statusMessage = (this.body() as? BaseResponseMicroService)?.status?.description
                                )
                            )
                        }
                    }
                }

                // Retrofit leaves body() null for error responses, so the error status is parsed
                // from the error body instead.
                this.code() in (400..499) -> {
                    val errorBody = getParsedErrorResponse(this)
                    val errorMsg = when (this.code()) {
                        400, 403, 417, 422 -> {
                            errorBody?.status?.description
                                ?: MSNetworkManager.defaultErrorMessage
                        }

                        // The 429 text depends on the saved language, matching the validation
                        // call.
                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    Result.failure(
                        MSThrowable(
                            errorMsg,
                            errorBody?.status?.code,
                            if (errorBody?.status?.code?.startsWith("dynamic") == true)
                                errorBody.status?.code else null
                        )
                    )
                }

                this.code() in (500..599) -> {
                    Result.failure(MSThrowable(MSNetworkManager.defaultErrorMessage, this.code().toString()))
                }

                else -> {
                    // Reached for codes outside the 2xx, 4xx and 5xx ranges. The result is a
                    // failure carrying the HTTP code as text.
                    Result.failure(MSThrowable((this.body() as? BaseResponseMicroService)?.status?.description, this.code().toString()))
                }
            }
        }
    }
}
