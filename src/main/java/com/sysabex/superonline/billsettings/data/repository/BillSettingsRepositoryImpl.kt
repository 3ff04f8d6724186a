/*
 * Wraps the bill-settings microservice for the domain layer and turns its HTTP responses into
 * results the callers can branch on. Five suspend methods (limits, settings list and three
 * updates) each make one service call and map the Retrofit response through the same decision tree
 * into Result<MSResult<T>>. Success holds data, a dynamic-page key or only a description, and
 * failure holds an MSThrowable with a message and code. The six address lookups (city down to
 * apartment) instead hand their call to BaseRepository.apiCall and return a Flow of ResponseState.
 * The class keeps no state of its own; it only reads the current language preference when building
 * the 429 message.
 */
package com.sysabex.superonline.billsettings.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.superonline.billsettings.data.model.request.UpdateBillAddressRequestDto
import com.sysabex.superonline.billsettings.data.model.request.UpdateBillLimitsRequestDto
import com.sysabex.superonline.billsettings.data.model.request.UpdateBillSubmissionMethodRequestDto
import com.sysabex.superonline.billsettings.data.model.request.UpdateDetailedBillStatusRequestDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsApartmentsResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsBuildingsResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsCitiesResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsDistrictsResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsLimitsResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsQuartersResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsStreetsResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillingAccountResponseDto
import com.sysabex.superonline.billsettings.data.remote.BillSettingsMicroService
import com.sysabex.superonline.billsettings.domain.repository.BillSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The microservice is injected and is the only network entry point. BaseRepository supplies
 * apiCall, which only the Flow-based lookups at the bottom use; the suspend methods do their own
 * response mapping.
 */
class BillSettingsRepositoryImpl @Inject constructor(
    private val billSettingsMicroService: BillSettingsMicroService
) : BaseRepository(), BillSettingsRepository {

    /**
     * Reads the limits for one billing account. Every HTTP outcome becomes a Result rather than a
     * thrown error: any 2xx is a success, and 4xx, 5xx and other codes are failures carrying an
     * MSThrowable. Callers must still check which MSResult field is set, because a success may
     * hold data, only a dynamic-page key or only a description.
     */
    override suspend fun getBillLimits(billingAccountNo: String): Result<MSResult<BillSettingsLimitsResponseDto>> {
        // No try/catch surrounds this call, so an exception thrown by the service call reaches the
        // caller instead of being wrapped in Result.failure.
        val response = billSettingsMicroService.getBillLimits(billingAccountNo)
        // isSuccessful is Retrofit's 2xx test, so every code from 200 to 299 ends in
        // Result.success, even when the body carries no usable data.
        return if (response.isSuccessful) {
            // Only codes in SUCCESS_RESPONSE_CODES get the full data and dynamic-key handling;
            // other 2xx codes fall through to the description-only branch below.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // The body is read again on each access below. data is null both when the body
                // itself is null and when its data field is absent.
                val data = response.body()?.data
                // Data takes priority: if the body has both data and a status code starting with
                // "dynamic", the dynamic key is dropped and only data plus description are
                // returned.
                if (data != null) {
                    Result.success(
                        MSResult(
                            data = data,
                            description = response.body()?.status?.description
                        )
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // A status code such as "dynamicSomething" becomes the dynamicPageManagerKey
                    // verbatim. Description and data stay at MSResult's defaults, so the caller
                    // routes by the key alone.
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = response.body()?.status?.code
                        )
                    )
                } else {
                    // This is a success with neither data nor a dynamic key, for example an empty
                    // status. Callers cannot assume data is non-null just because the Result
                    // succeeded.
                    Result.success(
                        MSResult(
                            description = response.body()?.status?.description
                        )
                    )
                }
            } else {
                // A 2xx code outside the success set skips the dynamic-key check, so even a
                // "dynamic…" status code is not surfaced here; only the description is kept.
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            // Client errors are the only branch that parses the error body, because the server's
            // status description and code are read from it.
            if (response.code() in 400..499) {
                // errorResponse can be null when parsing yields nothing; every use below goes
                // through safe calls, so a null parse gives a default message and null codes.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                // Message choice: for 400, 403, 417 and 422 the server's description is shown,
                // with the default message when it is missing. 429 gets a fixed localized text,
                // and every other 4xx, such as 401 or 404, gets the default message. For example,
                // a 422 with description "Invalid limit" yields "Invalid limit", while a 404 with
                // the same body yields the default message.
                Result.failure(
                    MSThrowable(
                        errorMessage = if (response.code() == 400 || response.code() == 403 ||
                            response.code() == 417 || response.code() == 422
                        )
                            errorResponse?.status?.description
                                ?: MSNetworkManager.defaultErrorMessage
                        else when (response.code()) {
                            // For 429 any description the server sent is ignored; the text comes
                            // from app string resources through the application instance.
                            429 -> {
                                // Only Language.ENGLISH selects the English string; any other
                                // language value falls back to the Turkish one.
                                if (PrefVariables.currentLanguage == Language.ENGLISH)
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                else
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }

                            else -> MSNetworkManager.defaultErrorMessage
                        },
                        errorCode = errorResponse?.status?.code,
                        dynamicPageManagerKey = errorResponse?.status?.code.takeIf {
                            // The key is set only when the error's status code starts with
                            // "dynamic". For example, "dynamicLimitExceeded" fills both errorCode
                            // and dynamicPageManagerKey, while "E42" fills errorCode and leaves
                            // the key null.
                            it?.startsWith(
                                "dynamic"
                            ) == true
                        }
                    )
                )
            } else if (response.code() in 500..599) {
                // For server errors the body is not parsed. errorCode is the HTTP status as text
                // (for example "503"), unlike the 4xx branch, where it is the server's own status
                // code.
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = response.code().toString()
                    )
                )
            } else {
                // This covers unsuccessful codes outside 400–599, such as 3xx. The message comes
                // from the status description in body() through safe calls, so it can be null, and
                // the HTTP code is used as the error code.
                Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode = response.code().toString()
                    )
                )
            }

        }
    }

    /**
     * Fetches the billing accounts with the same mapping as getBillLimits; only the payload type
     * differs. Because only null is tested, an empty list counts as data and is returned as a
     * success with data = emptyList rather than falling through to the dynamic or description
     * branches.
     */
    override suspend fun getBillSettings(): Result<MSResult<List<BillingAccountResponseDto>>> {
        val response = billSettingsMicroService.getBillSettings()
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                // With a list payload, a body whose data is absent still reaches the dynamic-key
                // check; a present but empty list never does.
                if (data != null) {
                    Result.success(
                        MSResult(
                            data = data,
                            description = response.body()?.status?.description
                        )
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = response.body()?.status?.code
                        )
                    )
                } else {
                    Result.success(
                        MSResult(
                            description = response.body()?.status?.description
                        )
                    )
                }
            } else {
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            if (response.code() in 400..499) {
                // The parsed error body supplies both the user-facing description (for the listed
                // codes) and errorCode, so a 4xx with an unparsable body ends with a default
                // message and a null errorCode.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                Result.failure(
                    MSThrowable(
                        errorMessage = if (response.code() == 400 || response.code() == 403 ||
                            response.code() == 417 || response.code() == 422
                        )
                            errorResponse?.status?.description
                                ?: MSNetworkManager.defaultErrorMessage
                        else when (response.code()) {
                            429 -> {
                                if (PrefVariables.currentLanguage == Language.ENGLISH)
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                else
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }

                            else -> MSNetworkManager.defaultErrorMessage
                        },
                        errorCode = errorResponse?.status?.code,
                        dynamicPageManagerKey = errorResponse?.status?.code.takeIf {
                            it?.startsWith(
                                "dynamic"
                            ) == true
                        }
                    )
                )
            } else if (response.code() in 500..599) {
                // Here errorCode is always the numeric HTTP status, so callers comparing against
                // server status codes from the 4xx branch will not match a 5xx.
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = response.code().toString()
                    )
                )
            } else {
                Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode = response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Sends the new bill address and maps the reply exactly like the read methods. The payload is
     * typed Any, so whatever non-null data the service returns is passed through untouched, and a
     * data-less 2xx still counts as a successful update.
     */
    override suspend fun updateBillAddress(requestDto: UpdateBillAddressRequestDto): Result<MSResult<Any>> {
        val response = billSettingsMicroService.updateBillAddress(requestDto)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                // For update calls, a success without data is normal: it reaches either the
                // dynamic-key branch or the description-only branch, and both are still
                // Result.success.
                if (data != null) {
                    Result.success(
                        MSResult(
                            data = data,
                            description = response.body()?.status?.description
                        )
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = response.body()?.status?.code
                        )
                    )
                } else {
                    Result.success(
                        MSResult(
                            description = response.body()?.status?.description
                        )
                    )
                }
            } else {
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            if (response.code() in 400..499) {
                // Only in this branch is the error body consumed; the 5xx and other-code branches
                // below build their MSThrowable without reading it.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                Result.failure(
                    MSThrowable(
                        errorMessage = if (response.code() == 400 || response.code() == 403 ||
                            response.code() == 417 || response.code() == 422
                        )
                            errorResponse?.status?.description
                                ?: MSNetworkManager.defaultErrorMessage
                        else when (response.code()) {
                            429 -> {
                                if (PrefVariables.currentLanguage == Language.ENGLISH)
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                else
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }

                            else -> MSNetworkManager.defaultErrorMessage
                        },
                        errorCode = errorResponse?.status?.code,
                        dynamicPageManagerKey = errorResponse?.status?.code.takeIf {
                            it?.startsWith(
                                "dynamic"
                            ) == true
                        }
                    )
                )
            } else if (response.code() in 500..599) {
                // A 5xx never carries a dynamic-page key, since no error body is parsed to take
                // one from.
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = response.code().toString()
                    )
                )
            } else {
                Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode = response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Submits new bill limits through the same response mapping. A rejected update with a 4xx
     * status arrives as Result.failure whose MSThrowable may carry a dynamic key for the caller to
     * route on.
     */
    override suspend fun updateBillLimits(requestDto: UpdateBillLimitsRequestDto): Result<MSResult<Any>> {
        val response = billSettingsMicroService.updateBillLimits(requestDto)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                if (data != null) {
                    Result.success(
                        MSResult(
                            data = data,
                            description = response.body()?.status?.description
                        )
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = response.body()?.status?.code
                        )
                    )
                } else {
                    Result.success(
                        MSResult(
                            description = response.body()?.status?.description
                        )
                    )
                }
            } else {
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            // Codes 400 through 499 all enter here, including ones with no special message, which
            // receive MSNetworkManager.defaultErrorMessage.
            if (response.code() in 400..499) {
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                Result.failure(
                    MSThrowable(
                        errorMessage = if (response.code() == 400 || response.code() == 403 ||
                            response.code() == 417 || response.code() == 422
                        )
                            errorResponse?.status?.description
                                ?: MSNetworkManager.defaultErrorMessage
                        else when (response.code()) {
                            429 -> {
                                if (PrefVariables.currentLanguage == Language.ENGLISH)
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                else
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }

                            else -> MSNetworkManager.defaultErrorMessage
                        },
                        errorCode = errorResponse?.status?.code,
                        dynamicPageManagerKey = errorResponse?.status?.code.takeIf {
                            it?.startsWith(
                                "dynamic"
                            ) == true
                        }
                    )
                )
            } else if (response.code() in 500..599) {
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = response.code().toString()
                    )
                )
            } else {
                Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode = response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Changes how the bill is delivered, using the same mapping. Any 2xx reply is treated as a
     * successful change whether or not the body has data.
     */
    override suspend fun updateBillSubmissionMethod(requestDto: UpdateBillSubmissionMethodRequestDto): Result<MSResult<Any>> {
        val response = billSettingsMicroService.updateBillSubmissionMethod(requestDto)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                if (data != null) {
                    Result.success(
                        MSResult(
                            data = data,
                            description = response.body()?.status?.description
                        )
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = response.body()?.status?.code
                        )
                    )
                } else {
                    Result.success(
                        MSResult(
                            description = response.body()?.status?.description
                        )
                    )
                }
            } else {
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            // A 429 here carries the localized rate-limit text, and errorCode is still taken from
            // the parsed body rather than the HTTP status.
            if (response.code() in 400..499) {
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                Result.failure(
                    MSThrowable(
                        errorMessage = if (response.code() == 400 || response.code() == 403 ||
                            response.code() == 417 || response.code() == 422
                        )
                            errorResponse?.status?.description
                                ?: MSNetworkManager.defaultErrorMessage
                        else when (response.code()) {
                            429 -> {
                                if (PrefVariables.currentLanguage == Language.ENGLISH)
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                else
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }

                            else -> MSNetworkManager.defaultErrorMessage
                        },
                        errorCode = errorResponse?.status?.code,
                        dynamicPageManagerKey = errorResponse?.status?.code.takeIf {
                            it?.startsWith(
                                "dynamic"
                            ) == true
                        }
                    )
                )
            } else if (response.code() in 500..599) {
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = response.code().toString()
                    )
                )
            } else {
                Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode = response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Switches the detailed-bill option with the same mapping as the other update methods. Callers
     * distinguish outcomes by Result success or failure and then by which MSResult or MSThrowable
     * fields are set.
     */
    override suspend fun updateDetailedBillStatus(requestDto: UpdateDetailedBillStatusRequestDto): Result<MSResult<Any>> {
        val response = billSettingsMicroService.updateDetailedBillStatus(requestDto)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                if (data != null) {
                    Result.success(
                        MSResult(
                            data = data,
                            description = response.body()?.status?.description
                        )
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = response.body()?.status?.code
                        )
                    )
                } else {
                    Result.success(
                        MSResult(
                            description = response.body()?.status?.description
                        )
                    )
                }
            } else {
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            // For the four listed codes a blank but non-null description is passed through as is;
            // only a null description is replaced by the default message.
            if (response.code() in 400..499) {
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                Result.failure(
                    MSThrowable(
                        errorMessage = if (response.code() == 400 || response.code() == 403 ||
                            response.code() == 417 || response.code() == 422
                        )
                            errorResponse?.status?.description
                                ?: MSNetworkManager.defaultErrorMessage
                        else when (response.code()) {
                            429 -> {
                                if (PrefVariables.currentLanguage == Language.ENGLISH)
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                else
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }

                            else -> MSNetworkManager.defaultErrorMessage
                        },
                        errorCode = errorResponse?.status?.code,
                        dynamicPageManagerKey = errorResponse?.status?.code.takeIf {
                            it?.startsWith(
                                "dynamic"
                            ) == true
                        }
                    )
                )
            } else if (response.code() in 500..599) {
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = response.code().toString()
                    )
                )
            } else {
                Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode = response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Unlike the suspend methods, none of the status mapping above applies here. The service call
     * is passed as a lambda to BaseRepository.apiCall, and the returned Flow of ResponseState
     * reflects that helper's handling. The payload type is nullable, so a state may carry no city
     * data.
     */
    override fun getCityList(): Flow<ResponseState<BillSettingsCitiesResponseDto?>> {
        return apiCall {
            billSettingsMicroService.getCityList()
        }
    }

    /**
     * Takes the city id for which districts are listed and delegates to apiCall in the same way as
     * the city lookup.
     */
    override fun getDistrictList(cityId: String): Flow<ResponseState<BillSettingsDistrictsResponseDto?>> {
        return apiCall {
            billSettingsMicroService.getDistrictList(cityId)
        }
    }

    /**
     * The argument is the district reference id, taken from a district entry, and it is passed to
     * the service unchanged.
     */
    override fun getQuartersList(districtRefId: String): Flow<ResponseState<BillSettingsQuartersResponseDto?>> {
        return apiCall {
            billSettingsMicroService.getQuartersList(districtRefId)
        }
    }

    /**
     * Lists streets for the given quarter id through apiCall; the nullable DTO means collectors
     * must handle a missing body.
     */
    override fun getStreetsList(quarterId: String): Flow<ResponseState<BillSettingsStreetsResponseDto?>> {
        return apiCall {
            billSettingsMicroService.getStreetsList(quarterId)
        }
    }

    /**
     * Lists buildings on the given street id with the same apiCall delegation as the other address
     * lookups.
     */
    override fun getBuildingsList(streetId: String): Flow<ResponseState<BillSettingsBuildingsResponseDto?>> {
        return apiCall {
            billSettingsMicroService.getBuildingsList(streetId)
        }
    }

    /**
     * This is the last level of the address lookups; the building id selects the apartments, and
     * the result is again a Flow of ResponseState with a nullable DTO.
     */
    override fun getApartmentsList(buildingId: String): Flow<ResponseState<BillSettingsApartmentsResponseDto?>> {
        return apiCall{
            billSettingsMicroService.getApartmentsList(buildingId)
        }
    }
}
