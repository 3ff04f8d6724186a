package com.sysabex.acquisition.sim_card_change.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CityDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CountyDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

// Each call turns the service response into a success or failure result.
class SimCardChangeRepositoryImpl(
    private val service: SimCardChangeMicroService
) : BaseRepository(), SimCardChangeRepository {

    /**
     * Every outcome of the call becomes a Result; only non-2xx HTTP statuses become failures,
     * while a 2xx with no data still returns success.
     */
    override suspend fun getCityList(): Result<MSResult<List<CityDto>>> {
        val response = service.getCityList()
        return if (response.isSuccessful) {
            // A 2xx status outside SUCCESS_RESPONSE_CODES is still returned as success, carrying
            // only the server's description.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                if (response.body()?.data != null) {
                    Result.success(MSResult(response.body()?.data, resultDescription = response.body()?.status?.description))
                } else {
                    // With no data, a status code beginning "dynamic" is passed on as responseCode
                    // instead of a description, so the caller can tell it apart.
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        Result.success(MSResult(responseCode = response.body()?.status?.code))
                    } else {
                        Result.success(MSResult(resultDescription = response.body()?.status?.description))
                    }
                }
            } else {
                Result.success(MSResult(resultDescription = response.body()?.status?.description))
            }
        } else {
            // Client errors read the parsed error body, because body() is null when the response
            // is not successful.
            if (response.code() in 400..499) {
                val parsedError = MSNetworkManager.getParsedErrorResponse(response)
                val errorCode = when (response.code()) {
                    400, 417, 403, 422 -> {
                        parsedError?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    // 429 ignores the server text and shows a local message chosen by the current
                    // language; any language other than ENGLISH gets the Turkish string.
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }
                // The status code is always passed; it is repeated as the third argument only when
                // it begins "dynamic", otherwise that argument is null.
                Result.failure(MSThrowable(errorCode, parsedError?.status?.code, if (parsedError?.status?.code?.startsWith("dynamic") == true) parsedError?.status?.code else null))
            } else {
                // Server errors hide any server text behind the default message and keep the
                // numeric status, e.g. 503 becomes code "503".
                if (response.code() in 500..599) {
                    Result.failure(MSThrowable(MSNetworkManager.defaultErrorMessage, response.code().toString()))
                } else {
                    // For other unsuccessful statuses body() is null, so this message is null and
                    // only the status code carries information.
                    Result.failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
                }
            }
        }
    }

    /**
     * Follows the same status handling as getCityList, so a change to one should be matched in the
     * other.
     */
    override suspend fun getCountyList(cityId: Int): Result<MSResult<List<CountyDto>>> {
        val response = service.getCountyList(cityId)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                if (response.body()?.data != null) {
                    Result.success(MSResult(response.body()?.data, resultDescription = response.body()?.status?.description))
                } else {
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        Result.success(MSResult(responseCode = response.body()?.status?.code))
                    } else {
                        Result.success(MSResult(resultDescription = response.body()?.status?.description))
                    }
                }
            } else {
                Result.success(MSResult(resultDescription = response.body()?.status?.description))
            }
        } else {
            if (response.code() in 400..499) {
                val parsedError = MSNetworkManager.getParsedErrorResponse(response)
                val errorCode = when (response.code()) {
                    400, 417, 403, 422 -> {
                        parsedError?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }
                Result.failure(MSThrowable(errorCode, parsedError?.status?.code, if (parsedError?.status?.code?.startsWith("dynamic") == true) parsedError?.status?.code else null))
            } else {
                if (response.code() in 500..599) {
                    Result.failure(MSThrowable(MSNetworkManager.defaultErrorMessage, response.code().toString()))
                } else {
                    Result.failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
                }
            }
        }
    }
}
