package com.sysabex.acquisition.sim_card_change.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.AddDocumentsStateRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ActiveOrderResponseDto
import com.sysabex.acquisition.sim_card_change.domain.datasource.SimCardChangeRemoteDataSource
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

// Submits document state and checks for an active order; each reply is mapped
// to a success or a failure result.
class SimCardChangeRepositoryImpl : BaseRepository, SimCardChangeRepository{

    private val remoteDataSource: SimCardChangeRemoteDataSource
    private val service: SimCardChangeMicroService

    constructor(
        remoteDataSource: SimCardChangeRemoteDataSource,
        service: SimCardChangeMicroService
    ) : super() {
        // Both dependencies are set once at construction and never reassigned.
        this.remoteDataSource = remoteDataSource
        this.service = service
    }

    /**
     * Always returns a Result and never throws for HTTP errors. Exceptions thrown by the service
     * call itself, such as I/O failures, are not caught here.
     */
    override suspend fun addDocumentsState(requestDto: AddDocumentsStateRequestDto): Result<MSResult<Unit>> {
        val response = service.addDocumentsState(requestDto)

        // Retrofit treats only 200..299 as successful; every other code goes to the failure branch
        // below.
        return if (response.isSuccessful) {
            // A 2xx code missing from SUCCESS_RESPONSE_CODES still gives Result.success, but
            // carries only the status description and no data.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                if (data != null)
                    Result.success(MSResult(result = data, descriptionMessage = response.body()?.status?.description))
                else if (response.body()?.status?.code?.startsWith("dynamic") == true)
                    Result.success(MSResult(msisdnCode = response.body()?.status?.code))
                else
                    Result.success(MSResult(descriptionMessage = response.body()?.status?.description))
            } else {
                Result.success(MSResult(descriptionMessage = response.body()?.status?.description))
            }
        } else {
            if (response.code() in 400..499) {
                val parsedErrorResponse =
                    MSNetworkManager.getParsedErrorResponse(response)
                // Only 400, 403, 417 and 422 trust the server's description, falling back to the
                // default message when the error body can't be parsed. Other 4xx codes use the
                // default message.
                var errorMessage: String = when (response.code()) {
                    400, 403, 417, 422 -> {
                        parsedErrorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        // Any language other than ENGLISH, including an unset one, gets the
                        // Turkish string.
                        if(PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        }else{
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }
                var code = parsedErrorResponse?.status?.code
                // Only codes with the "dynamic" prefix reach returnStatusCode; any other code, or
                // a missing error body, leaves it null.
                val msisdnCode = if (parsedErrorResponse?.status?.code?.startsWith("dynamic") == true)
                    parsedErrorResponse.status?.code
                else null
                // The full parsed status code goes into msisdnCode and the "dynamic"-only code
                // into returnStatusCode, so the two can differ for the same reply.
                Result.failure(
                    MSThrowable(
                        descriptionMessage = errorMessage,
                        msisdnCode = code,
                        returnStatusCode = msisdnCode
                    )
                )
            } else if (response.code() in 500..599) {
                // Server errors never show server text; the numeric code is kept as a string, for
                // example 503 becomes "503".
                Result.failure(
                    MSThrowable(
                        descriptionMessage = MSNetworkManager.defaultErrorMessage,
                        msisdnCode = response.code().toString()
                    )
                )
            } else {
                // Reached for codes outside 200..599, such as 3xx. Retrofit gives a null body for
                // unsuccessful replies, so the description is normally null here.
                Result.failure(
                    MSThrowable(
                        descriptionMessage = response.body()?.status?.description,
                        msisdnCode = response.code().toString()
                    )
                )
            }
        }
    }



    /**
     * Uses the same mapping as addDocumentsState; a change to one branch should be mirrored in
     * both methods.
     */
    override suspend fun checkIsHaveActiveOrder(): Result<MSResult<ActiveOrderResponseDto>> {
        val response = service.checkIsHaveActiveOrder()

        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                if (data != null)
                    Result.success(MSResult(result = data, descriptionMessage = response.body()?.status?.description))
                else if (response.body()?.status?.code?.startsWith("dynamic") == true)
                    Result.success(MSResult(msisdnCode = response.body()?.status?.code))
                else
                    Result.success(MSResult(descriptionMessage = response.body()?.status?.description))
            } else {
                Result.success(MSResult(descriptionMessage = response.body()?.status?.description))
            }
        } else {
            if (response.code() in 400..499) {
                val parsedErrorResponse =
                    MSNetworkManager.getParsedErrorResponse(response)
                var errorMessage: String = when (response.code()) {
                    400, 403, 417, 422 -> {
                        parsedErrorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if(PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        }else{
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }
                var code = parsedErrorResponse?.status?.code
                val msisdnCode = if (parsedErrorResponse?.status?.code?.startsWith("dynamic") == true)
                    parsedErrorResponse.status?.code
                else null
                Result.failure(
                    MSThrowable(
                        descriptionMessage = errorMessage,
                        msisdnCode = code,
                        returnStatusCode = msisdnCode
                    )
                )
            } else if (response.code() in 500..599) {
                Result.failure(
                    MSThrowable(
                        descriptionMessage = MSNetworkManager.defaultErrorMessage,
                        msisdnCode = response.code().toString()
                    )
                )
            } else {
                Result.failure(
                    MSThrowable(
                        descriptionMessage = response.body()?.status?.description,
                        msisdnCode = response.code().toString()
                    )
                )
            }
        }
    }
}
