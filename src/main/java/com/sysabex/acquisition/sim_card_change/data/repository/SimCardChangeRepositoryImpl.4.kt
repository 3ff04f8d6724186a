package com.sysabex.acquisition.sim_card_change.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateAddressRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateOrderRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CreateOrderResponseDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

/**
 * Repository for SIM card change. Holds the suspend calls that create an order and a
 * user address, and maps their HTTP responses to results.
 */
class SimCardChangeRepositoryImpl(
    private val service: SimCardChangeMicroService
) : BaseRepository(), SimCardChangeRepository {

    /**
     * Failures come back as Result.failure holding an MSThrowable; successes, including those
     * without data, come back as Result.success.
     */
    override suspend fun createOrders(requestDto: CreateOrderRequestDto): Result<MSResult<CreateOrderResponseDto?>> {
        val response = service.createOrders(requestDto)
        if (response.isSuccessful) {
            // A success code with non-null data wins over a "dynamic" status code; the status code
            // is checked only when data is null, and anything else falls through to
            // msResultWithDescription.
            return if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code()) && response.body()?.data != null) {
                Result.success(MSResult(data = response.body()!!.data!!, status = response.body()!!.status?.description))
            } else if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code()) && response.body()?.status?.code?.startsWith("dynamic") == true) {
                // Dynamic status codes are handed back as the result's code
                Result.success(MSResult(null, response.body()!!.status?.code))
            } else Result.success(msResultWithDescription(response))
        } else {
            // Reached only when isSuccessful is false, so the else branch covers codes outside
            // 400..599; its description is read from body(), which a failed response may not
            // carry, giving a null message.
            return when (response.code()) {
                in 400..499 -> {
                    val parsedErrorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    val errorCodes = setOf(400, 403, 417, 422)
                    // For 400, 403, 417 and 422 the server's status description is shown when the
                    // error body parses; a missing body or description falls back to the default
                    // message.
                    val message = when (response.code()) {
                        in errorCodes -> if (parsedErrorResponse != null) parsedErrorResponse.status?.description ?: MSNetworkManager.getDefaultErrorMessage() else MSNetworkManager.getDefaultErrorMessage()
                        // A 429 message follows the current app language: English picks the
                        // English string, every other language the Turkish one. The error body's
                        // description is ignored here.
                        429 -> if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) CoreLibApplication.getInstance().getString(com.ralvetro.data.R.string.error_description_429_en) else CoreLibApplication.getInstance().getString(com.ralvetro.data.R.string.error_description_429_tr)
                        else -> MSNetworkManager.getDefaultErrorMessage()
                    }
                    // The third argument carries the error's status code only when it starts with
                    // "dynamic"; any other code goes only in the second argument, leaving the
                    // third null.
                    Result.failure(MSThrowable(message, parsedErrorResponse?.status?.code, if (parsedErrorResponse?.status?.code != null && parsedErrorResponse.status?.code?.startsWith("dynamic") == true) parsedErrorResponse.status?.code else null))
                }

                in 500..599 -> Result.failure(MSThrowable(MSNetworkManager.getDefaultErrorMessage(), response.code().toString()))
                else -> Result.failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
            }
        }
    }

    /**
     * Same mapping as createOrders, with the created address returned as an Int.
     */
    override suspend fun createUserAddress(addressRequestDto: CreateAddressRequestDto): Result<MSResult<Int?>> {
        val response = service.createUserAddress(addressRequestDto)
        if (response.isSuccessful) {
            return if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code()) && response.body()?.data != null) {
                Result.success(MSResult(data = response.body()!!.data!!, status = response.body()!!.status?.description))
            } else if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code()) && response.body()?.status?.code?.startsWith("dynamic") == true) {
                // Dynamic status codes are handed back as the result's code
                Result.success(MSResult(null, response.body()!!.status?.code))
            } else Result.success(msResultWithDescription(response))
        } else {
            return when (response.code()) {
                in 400..499 -> {
                    val parsedErrorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    val errorCodes = setOf(400, 403, 417, 422)
                    val message = when (response.code()) {
                        in errorCodes -> if (parsedErrorResponse != null) parsedErrorResponse.status?.description ?: MSNetworkManager.getDefaultErrorMessage() else MSNetworkManager.getDefaultErrorMessage()
                        429 -> if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) CoreLibApplication.getInstance().getString(com.ralvetro.data.R.string.error_description_429_en) else CoreLibApplication.getInstance().getString(com.ralvetro.data.R.string.error_description_429_tr)
                        else -> MSNetworkManager.getDefaultErrorMessage()
                    }
                    // As in createOrders, only a status code starting with "dynamic" is passed as
                    // the third argument.
                    Result.failure(MSThrowable(message, parsedErrorResponse?.status?.code, if (parsedErrorResponse?.status?.code != null && parsedErrorResponse.status?.code?.startsWith("dynamic") == true) parsedErrorResponse.status?.code else null))
                }

                in 500..599 -> Result.failure(MSThrowable(MSNetworkManager.getDefaultErrorMessage(), response.code().toString()))
                else -> Result.failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
            }
        }
    }
}
