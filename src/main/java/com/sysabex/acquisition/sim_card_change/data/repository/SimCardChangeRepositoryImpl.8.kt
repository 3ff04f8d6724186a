package com.sysabex.acquisition.sim_card_change.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R as MSR
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OwnerVerificationRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.UpdateSimCardSerialNoRequestDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import retrofit2.Response

/**
 * Turns each HTTP response into a Result: 2xx is always success, 4xx, 5xx and any other code are
 * failures carrying an MSThrowable.
 */
class SimCardChangeRepositoryImpl(
    private val service: SimCardChangeMicroService
): BaseRepository(), SimCardChangeRepository {
    override suspend fun sendOwnerVerification(requestDto: OwnerVerificationRequestDto): Result<MSResult<Any?>> {
        val response: Response<BaseResponseMicroService<Any>> = service.sendOwnerVerification(requestDto)
        if (response.isSuccessful) {
            // A 2xx code outside SUCCESS_RESPONSE_CODES still returns success, with only the
            // status description and no data.
            return if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                when {
                    response.body()?.data != null -> Result.success(MSResult(data = response.body()?.data!!, description = response.body()?.status?.description))
                    // A success body with no data but a "dynamic" status code is returned as a
                    // success carrying only that code, so the caller can route to a dynamic flow
                    // instead of showing a description.
                    response.body()?.status?.code?.startsWith("dynamic") == true -> Result.success(MSResult(code = response.body()?.status?.code))
                    else -> Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else if (response.code() in 400..499) {
            val errorResponse: BaseResponseMicroService<Any>? = MSNetworkManager.getParsedErrorResponse(response)
            val errorMessage: String = when (response.code()) {
                // For these codes the server's status description is shown. Other 4xx codes, or an
                // unparsable error body, fall back to the default message.
                400, 403, 417, 422 -> {
                    errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                }
                /** Too many requests **/
                429 -> {
                    // The 429 message is chosen by the stored app language, any language other
                    // than English falls back to the Turkish string.
                    if (PrefVariables.currentLanguage == Language.ENGLISH) {
                        CoreLibApplication.instance.getString(MSR.string.error_description_429_en)
                    } else {
                        CoreLibApplication.instance.getString(MSR.string.error_description_429_tr)
                    }
                }
                else -> MSNetworkManager.defaultErrorMessage
            }
            // The third argument carries the error code only when it starts with "dynamic", so
            // callers can tell a dynamic-flow code from an ordinary error code.
            return Result.failure(MSThrowable(errorMessage, errorResponse?.status?.code, if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse?.status?.code else null))
        } else if (response.code() in 500..599) {
            // 5xx responses never expose the server text, only the default message and the numeric
            // HTTP code as a string.
            return Result.failure(MSThrowable(message = MSNetworkManager.defaultErrorMessage, code = response.code().toString()))
        } else {
            // Reached only for codes outside 2xx, 4xx and 5xx, such as 1xx or 3xx. The body is
            // read as is, so the message may be null.
            return Result.failure(MSThrowable(message = response.body()?.status?.description, code = response.code().toString()))
        }
    }

    /**
     * Same response mapping as sendOwnerVerification, typed to Unit data.
     */
    override suspend fun updateSimCardSerialNo(simCardSerialNo: UpdateSimCardSerialNoRequestDto): Result<MSResult<Unit>> {
        val response: Response<BaseResponseMicroService<Unit>> = service.updateSimCardSerialNo(simCardSerialNo)
        if (response.isSuccessful) {
            return if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                when {
                    response.body()?.data != null -> Result.success(MSResult(data = response.body()?.data!!, description = response.body()?.status?.description))
                    response.body()?.status?.code?.startsWith("dynamic") == true -> Result.success(MSResult(code = response.body()?.status?.code))
                    else -> Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else if (response.code() in 400..499) {
            val errorResponse: BaseResponseMicroService<Any>? = MSNetworkManager.getParsedErrorResponse(response)
            val errorMessage: String = when (response.code()) {
                400, 403, 417, 422 -> {
                    errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                }
                /** Too many requests **/
                429 -> {
                    if (PrefVariables.currentLanguage == Language.ENGLISH) {
                        CoreLibApplication.instance.getString(MSR.string.error_description_429_en)
                    } else {
                        CoreLibApplication.instance.getString(MSR.string.error_description_429_tr)
                    }
                }
                else -> MSNetworkManager.defaultErrorMessage
            }
            // The code is passed again as the third argument only when it starts with "dynamic".
            return Result.failure(MSThrowable(errorMessage, errorResponse?.status?.code, if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse?.status?.code else null))
        } else if (response.code() in 500..599) {
            return Result.failure(MSThrowable(message = MSNetworkManager.defaultErrorMessage, code = response.code().toString()))
        } else {
            return Result.failure(MSThrowable(message = response.body()?.status?.description, code = response.code().toString()))
        }
    }
}
