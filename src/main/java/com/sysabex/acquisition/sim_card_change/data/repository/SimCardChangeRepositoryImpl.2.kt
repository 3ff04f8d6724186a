package com.sysabex.acquisition.sim_card_change.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateDocumentStateRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CreateDocumentStateResponseDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Calls the sim card change service and maps its HTTP responses to results.
@StabilityInferred(parameters = 1)
class SimCardChangeRepositoryImpl(private val service: SimCardChangeMicroService) : BaseRepository(), SimCardChangeRepository {

    /**
     * Failures are returned inside Result rather than thrown, but an exception raised by the
     * service call itself is not caught here.
     */
    override suspend fun createDocumentState(simCardType: CreateDocumentStateRequestDto): Result<MSResult<CreateDocumentStateResponseDto>> {
        val response = service.createDocumentsState(simCardType)
        return when {
            response.isSuccessful -> {
                when {
                    // Only codes in SUCCESS_RESPONSE_CODES may carry data; any other 2xx is still
                    // a success but with just the status description.
                    response.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES ->{
                        val successResponse = response.body()?.data
                        // A missing body or missing data does not fail the call; it falls through
                        // to the status-only results below.
                        if (successResponse!= null){
                            Result.success(
                                MSResult(
                                    data = successResponse,
                                    status = response.body()?.status?.description
                                )
                            )
                        }
                        else{
                            // A success with no data but a "dynamic" status code passes that code
                            // through as dynamicStatus so the caller can tell it from a plain
                            // status message.
                            if(response.body()?.status?.code?.startsWith("dynamic") == true){
                                Result.success(
                                    MSResult(
                                        dynamicStatus = response.body()?.status?.code
                                    )
                                )
                            } else{
                                // Both data and dynamic status are absent here, so status may
                                // itself be null when there is no body.
                                Result.success(
                                    MSResult(
                                        status = response.body()?.status?.description
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                        Result.success(
                            MSResult(
                                status = response.body()?.status?.description
                            )
                        )
                    }
                }
            }
            // Client errors are read from the parsed error body, so responseCode here is the
            // body's status code and is null when that body cannot be parsed.
            response.code() in 400..499 -> {
                val error = MSNetworkManager.getParsedErrorResponse(response)
                val message = when (response.code()) {
                    // These codes show the server's own description when present; any other 4xx,
                    // except 429, gets the default message.
                    400, 403, 417, 422 -> error?.status?.description ?: (MSNetworkManager.getDefaultErrorMessage())
                    // 429 has a fixed localized message; every language other than English falls
                    // back to the Turkish string.
                    429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                    } else {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                    }
                    else -> MSNetworkManager.getDefaultErrorMessage()
                }
                // dynamicStatus is set only when the body status code starts with "dynamic",
                // otherwise null.
                Result.failure(
                    MSThrowable(
                        message = message,
                        responseCode = error?.status?.code,
                        dynamicStatus = error?.status?.code.takeIf { error?.status?.code?.startsWith("dynamic") == true }
                    )
                )
            }
            // Server errors keep the raw HTTP code as responseCode, not a body status code, and
            // never carry a dynamic status.
            response.code() in 500..599 -> {
                Result.failure(
                    MSThrowable(
                        message = MSNetworkManager.getDefaultErrorMessage(),
                        responseCode = response.code().toString()
                    )
                )
            }
            else -> {
                // Reached for codes outside 2xx, 4xx and 5xx, such as 3xx; the description is
                // taken from the body, which is normally empty for unsuccessful responses, so
                // message is often null.
                Result.failure(
                    MSThrowable(
                        message = response.body()?.status?.description,
                        responseCode = response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Uploads the identity image part with its ticket id. The response handling below mirrors
     * createDocumentState branch for branch, so a change to one usually belongs in both.
     */
    override suspend fun createDocumentsStore(
        identityFrontBackFace: MultipartBody.Part,
        ticketId: RequestBody
    ): Result<MSResult<Unit>> {
        val response =
            service.createDocumentsStore(
                identityFrontBackFace = identityFrontBackFace,
                ticketId = ticketId,
            )
        return when {
            response.isSuccessful -> {
                when {
                    response.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES ->{
                        val successResponse = response.body()?.data
                        if (successResponse!= null){
                            Result.success(
                                MSResult(
                                    data = successResponse,
                                    status = response.body()?.status?.description
                                )
                            )
                        }
                        else{
                            // Same "dynamic" prefix rule as in createDocumentState.
                            if(response.body()?.status?.code?.startsWith("dynamic") == true){
                                Result.success(
                                    MSResult(
                                        dynamicStatus = response.body()?.status?.code
                                    )
                                )
                            } else{
                                Result.success(
                                    MSResult(
                                        status = response.body()?.status?.description
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                        Result.success(
                            MSResult(
                                status = response.body()?.status?.description
                            )
                        )
                    }
                }
            }
            response.code() in 400..499 -> {
                val error = MSNetworkManager.getParsedErrorResponse(response)
                val message = when (response.code()) {
                    // Same per-code message rules as in createDocumentState: server description
                    // for these codes, default otherwise.
                    400, 403, 417, 422 -> error?.status?.description ?: (MSNetworkManager.getDefaultErrorMessage())
                    429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                    } else {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                    }
                    else -> MSNetworkManager.getDefaultErrorMessage()
                }
                // responseCode comes from the error body status, not the HTTP code, and is null if
                // that body cannot be parsed.
                Result.failure(
                    MSThrowable(
                        message = message,
                        responseCode = error?.status?.code,
                        dynamicStatus = error?.status?.code.takeIf { error?.status?.code?.startsWith("dynamic") == true }
                    )
                )
            }
            response.code() in 500..599 -> {
                Result.failure(
                    MSThrowable(
                        message = MSNetworkManager.getDefaultErrorMessage(),
                        responseCode = response.code().toString()
                    )
                )
            }
            else -> {
                // Covers codes outside 2xx, 4xx and 5xx, carrying the raw HTTP code.
                Result.failure(
                    MSThrowable(
                        message = response.body()?.status?.description,
                        responseCode = response.code().toString()
                    )
                )
            }
        }
    }
}
