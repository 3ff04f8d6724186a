package com.sysabex.acquisition.sim_card_change.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.AddressDetailDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

/**
 * Each call's response is turned into a result that carries either the payload
 * or a mapped error.
 */
class SimCardChangeRepositoryImpl(
    private val service: SimCardChangeMicroService,
) : BaseRepository(), SimCardChangeRepository {


    /**
     * Non-2xx and parse outcomes never throw here: every path returns a Result, with success for
     * 2xx and failure for any other status.
     */
    override suspend fun getUserAddress(): Result<MSResult<List<AddressDetailDto>>> {
        val networkManager = MSNetworkManager
        val response = service.getUserAddress()
        if (response.isSuccessful) {
            // isSuccessful covers the whole 2xx range, but only codes in SUCCESS_RESPONSE_CODES
            // take the payload path; any other 2xx still yields success carrying just the status
            // description.
            if (networkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                if (response.body()?.data != null) {
                    return Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    return Result.success(MSResult(failureCode = response.body()?.status?.code))
                } else {
                    return Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                return Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            // Only these four codes surface the server's own description; other 4xx codes fall
            // back to the default message, except 429.
            val errorList = arrayOf(400, 403, 417, 422)
            if (response.code() in 400..499) {

                // The error body is parsed once and reused for the message, failureCode and
                // dynamicCode; if parsing yields null, all three fall back to default or null.
                val error = networkManager.getParsedErrorResponse(response)
                val msg = when (response.code()) {
                    in errorList -> error?.status?.description ?: networkManager.defaultErrorMessage
                    // 429 picks its text by the saved language: English only when it is exactly
                    // ENGLISH, Turkish otherwise.
                    429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                    } else {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                    }

                    else -> networkManager.defaultErrorMessage
                }
                // dynamicCode repeats failureCode only when it starts with "dynamic"; otherwise it
                // stays null while failureCode still carries the raw status code.
                return Result.failure(
                    MSThrowable(
                        description = msg,
                        failureCode = error?.status?.code,
                        dynamicCode = if (error?.status?.code?.startsWith("dynamic") == true) error.status?.code else null
                    )
                )
            } else if (response.code() in 500..599)
                // 5xx never reads the body; failureCode is the HTTP status as text, e.g. "503".
                return Result.failure(
                    MSThrowable(
                        description = networkManager.defaultErrorMessage,
                        failureCode = response.code().toString()
                    )
                )
            else {
                // Statuses outside 2xx, 4xx and 5xx land here; body() is null for a non-successful
                // response, so description is null.
                return Result.failure(
                    MSThrowable(
                        description = response.body()?.status?.description,
                        failureCode = response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Same mapping as getUserAddress, kept step for step; a change to one should be mirrored in
     * the other so both calls report outcomes alike.
     */
    override suspend fun savePhysicalBiometricPermission(): Result<MSResult<Any>> {
        val networkManager = MSNetworkManager
        val response = service.savePhysicalBiometricPermission()
        if (response.isSuccessful) {
            if (networkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // A null data field with a plain status still counts as success, so an empty
                // payload is not an error here.
                if (response.body()?.data != null) {
                    return Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    return Result.success(MSResult(failureCode = response.body()?.status?.code))
                } else {
                    return Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                return Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            val errorList = arrayOf(400, 403, 417, 422)
            if (response.code() in 400..499) {

                val error = networkManager.getParsedErrorResponse(response)
                val msg = when (response.code()) {
                    in errorList -> error?.status?.description ?: networkManager.defaultErrorMessage
                    429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                    } else {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                    }

                    else -> networkManager.defaultErrorMessage
                }
                return Result.failure(
                    MSThrowable(
                        description = msg,
                        failureCode = error?.status?.code,
                        dynamicCode = if (error?.status?.code?.startsWith("dynamic") == true) error.status?.code else null
                    )
                )
            } else if (response.code() in 500..599)
                return Result.failure(
                    MSThrowable(
                        description = networkManager.defaultErrorMessage,
                        failureCode = response.code().toString()
                    )
                )
            else {
                return Result.failure(
                    MSThrowable(
                        description = response.body()?.status?.description,
                        failureCode = response.code().toString()
                    )
                )
            }
        }
    }

}
