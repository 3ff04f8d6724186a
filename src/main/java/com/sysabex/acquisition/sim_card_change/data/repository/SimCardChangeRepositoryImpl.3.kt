package com.sysabex.acquisition.sim_card_change.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateDocumentTicketRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateEDEvletSignRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CreateDocumentsTicketResponseDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

class SimCardChangeRepositoryImpl(
    /**
     * Remote service to make network requests
     */
    private val service: SimCardChangeMicroService
) : BaseRepository(), SimCardChangeRepository {

    override suspend fun createDocumentsTicket(
        simCardType: CreateDocumentTicketRequestDto
    ): Result<MSResult<CreateDocumentsTicketResponseDto>> {
        return MSNetworkManager.run {
            val response = service.createDocumentsTicket(simCardType)
            if (response.isSuccessful) {
                // Any 2xx code outside SUCCESS_RESPONSE_CODES skips the data check and still
                // yields Result.success, carrying only the status description.
                if (SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    val data = response.body()?.data
                    // A listed code with a null body or null data is not an error. It falls
                    // through to the dynamic-code or message-only branches below.
                    if (data != null) {
                        Result.success(
                            MSResult(
                                result = data,
                                message = response.body()?.status?.description
                            )
                        )
                    } else if (response.body()?.status?.code?.startsWith(
                            "dynamic"
                        ) == true
                    ) {
                        Result.success(
                            MSResult(
                                dynamicMessageCode = response.body()?.status?.code
                            )
                        )
                    } else {
                        // With no data and no dynamic code the result holds only a description,
                        // which may itself be null when the body or status is missing.
                        Result.success(
                            MSResult(
                                message = response.body()?.status?.description
                            )
                        )
                    }
                } else {
                    Result.success(
                        MSResult(
                            message = response.body()?.status?.description
                        )
                    )
                }
            } else if (response.code() in 400..499) {
                // The error body is parsed only for 4xx. When parsing yields null, every field
                // below falls back to defaultErrorMessage or null.
                val errorMessage = getParsedErrorResponse(response)
                val finalErrorMessage =
                    when (response.code()) {
                        // For these codes the server's own description is shown. Other 4xx codes
                        // ignore it and show defaultErrorMessage even when one was parsed.
                        400, 403, 422, 417 -> {
                            errorMessage?.status?.description ?: defaultErrorMessage
                        }

                        429 -> {
                            // Every language other than English gets the Turkish 429 text. The
                            // server description is never used for 429.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.getInstance()
                                    .getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance()
                                    .getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> {
                            defaultErrorMessage
                        }
                    }
                // For 4xx the failure's code is the status code from the parsed body, not the HTTP
                // code, so it is null whenever parsing fails. A 404 with a parsed status "E1"
                // carries "E1", not "404".
                Result.failure(
                    MSThrowable(
                        message = finalErrorMessage,
                        code = errorMessage?.status?.code,
                        dynamicMessageCode = errorMessage?.status?.takeIf { status ->
                            status.code?.startsWith(
                                "dynamic"
                            ) == true
                        }?.code
                    )
                )
            } else if (response.code() in 500..599) {
                // For 5xx the body is not read. The HTTP code itself, for example "503", becomes
                // the failure code.
                Result.failure(
                    MSThrowable(
                        message = defaultErrorMessage, code = response.code().toString()
                    )
                )
            } else {
                // Remaining codes, such as 1xx or 3xx, use the HTTP code and read the description
                // from the body, which Retrofit leaves null for non-2xx responses.
                Result.failure(
                    MSThrowable(
                        message = response.body()?.status?.description,
                        code = response.code().toString(),
                    )
                )
            }
        }
    }

    /**
     * The branching below is the same as in createDocumentsTicket, so a change to one mapping has
     * to be made in both.
     */
    override suspend fun createEDevletSignature(requestDto: CreateEDEvletSignRequestDto): Result<MSResult<Unit>> {
        return MSNetworkManager.run {
            val response = service.createEDevletSignature(requestDto)
            if (response.isSuccessful) {
                // Any 2xx code outside SUCCESS_RESPONSE_CODES still succeeds, carrying only the
                // description.
                if (SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    val data = response.body()?.data
                    if (data != null) {
                        Result.success(
                            MSResult(
                                result = data,
                                message = response.body()?.status?.description
                            )
                        )
                    } else if (response.body()?.status?.code?.startsWith(
                            "dynamic"
                        ) == true
                    ) {
                        Result.success(
                            MSResult(
                                dynamicMessageCode = response.body()?.status?.code
                            )
                        )
                    } else {
                        Result.success(
                            MSResult(
                                message = response.body()?.status?.description
                            )
                        )
                    }
                } else {
                    Result.success(
                        MSResult(
                            message = response.body()?.status?.description
                        )
                    )
                }
            } else if (response.code() in 400..499) {
                val errorMessage = getParsedErrorResponse(response)
                val finalErrorMessage =
                    when (response.code()) {
                        // Only these codes surface the server's description. Other 4xx codes use
                        // defaultErrorMessage.
                        400, 403, 422, 417 -> {
                            errorMessage?.status?.description ?: defaultErrorMessage
                        }

                        429 -> {
                            // Every language other than English gets the Turkish text.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.getInstance()
                                    .getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance()
                                    .getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> {
                            defaultErrorMessage
                        }
                    }
                // The failure code comes from the parsed error body, not the HTTP code, and is
                // null when parsing fails.
                Result.failure(
                    MSThrowable(
                        message = finalErrorMessage,
                        code = errorMessage?.status?.code,
                        dynamicMessageCode = errorMessage?.status?.takeIf { status ->
                            status.code?.startsWith(
                                "dynamic"
                            ) == true
                        }?.code
                    )
                )
            } else if (response.code() in 500..599) {
                // For 5xx the HTTP code becomes the failure code and the body is ignored.
                Result.failure(
                    MSThrowable(
                        message = defaultErrorMessage, code = response.code().toString()
                    )
                )
            } else {
                Result.failure(
                    MSThrowable(
                        message = response.body()?.status?.description,
                        code = response.code().toString(),
                    )
                )
            }
        }
    }
}
