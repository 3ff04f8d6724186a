/*
 * Turns each bill-settings call on the injected service into a Kotlin Result: a successful
 * response becomes Result.success wrapping an MSResult that holds data, a description or a dynamic
 * page key, and an unsuccessful one becomes Result.failure wrapping an MSThrowable. Each method
 * runs its response through the same ladder: isSuccessful together with the MSNetworkManager
 * success-code set, then the 400..499 range, then 500..599, then any other code. For client errors
 * the error body is parsed through MSNetworkManager, and the message is picked by status code,
 * with 429 read from string resources in the language stored in PrefVariables. The class keeps no
 * mutable state of its own beyond the injected service, so its methods do not depend on one
 * another at this level.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.data.repository

import com.ralvetro.android.onlineislem.ui.billsettings.data.remote.BillSettingsMicroService
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.BillControlLimitRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.BillCycleRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.UpdateBillAddressRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.UpdateBillSendTypeRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.UpdateDetailedBillStatusRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.AddressSelectionDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.BillControlLimitResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.BillCycleResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.DeactivateInvoiceControlLimitResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetBillAddressResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetBillSendTypeResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetSubscriptionResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.SmartBillActivationResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.UpdateBillSendTypeResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.UpdateDetailedBillStatusResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.repository.BillSettingsRepository
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

import javax.inject.Inject

/**
 * Built by injection with the service as its only dependency; it extends BaseRepository and
 * implements BillSettingsRepository, and each override below wraps exactly one service call. The
 * mapping is copied into every method rather than shared, so a change to how a status code is
 * handled has to be repeated in each of them to keep their results consistent.
 */
class BillSettingsRepositoryImpl @Inject constructor(private val billSettingsMicroService: BillSettingsMicroService) : BaseRepository(), BillSettingsRepository {
    /**
     * Fetches the control limit and maps the reply. Worked example: a code listed in
     * SUCCESS_RESPONSE_CODES with non-null data yields Result.success(MSResult(data,
     * description)); the same code with null data and a status code starting with "dynamic" yields
     * an MSResult holding only that key; with neither it holds only the description. MSResult
     * fields not named in a call keep whatever defaults MSResult defines.
     */
    override suspend fun getControlLimit(): Result<MSResult<BillControlLimitResponseDto>> {
        // Only a local alias for the MSNetworkManager object; it is used to read
        // SUCCESS_RESPONSE_CODES, defaultErrorMessage and the error parser, and it stores nothing.
        val msNetworkManager = MSNetworkManager
        // The suspend service call runs first and is not wrapped in try/catch, so an exception it
        // throws leaves this method instead of becoming a Result.failure.
        val response = billSettingsMicroService.getControlLimit()
        return when {
            // Responses reporting isSuccessful are handled here, ahead of the numeric ranges, so
            // the 400..499 and 500..599 branches only ever see responses that were not marked
            // successful.
            response.isSuccessful -> {
                // A successful response whose code is not in SUCCESS_RESPONSE_CODES still produces
                // Result.success, only without data; see the outer else branch below.
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        // Data is checked before the dynamic key, so a body carrying both returns
                        // the data and its status code is not forwarded as dynamicPageManagerKey.
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        // The == true comparison turns a missing body, status or code into false,
                        // so such a body falls through to the description-only result instead of
                        // throwing.
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            // Reached when data is null and the status code does not start with
                            // "dynamic"; the description may itself be null when the body or
                            // status is absent.
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    // For a successful code outside the configured set only the status description
                    // is passed back; data and any dynamic key in the body are dropped.
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            // Client errors: the message chosen below depends on the exact code, while errorCode
            // always comes from the parsed error body rather than from the HTTP code.
            response.code() in 400..499 -> {
                // The error body is parsed once and reused for the message, the error code and the
                // dynamic key; a null parse result leaves all three to their fallbacks.
                val error = msNetworkManager.getParsedErrorResponse(response)
                // Example: a 422 with a parsed description uses that text; a 422 whose error body
                // could not be parsed falls back to defaultErrorMessage; a 404 or 401 always gets
                // defaultErrorMessage, whatever the body says.
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    // A 429 ignores the server text and reads a string resource through the
                    // application instance; the English resource is used only when the stored
                    // language equals Language.ENGLISH, and any other value gets the Turkish one.
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                // errorCode may be null here when parsing failed; dynamicPageManagerKey is set
                // only if that code starts with "dynamic", so such a code lands in both fields
                // while any other code leaves the key null.
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            // Server errors never expose server text: a 503 yields errorMessage =
            // defaultErrorMessage and errorCode = "503", the HTTP code as a string.
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                // Takes every code outside 400..599 that was not reported successful; the HTTP
                // code becomes errorCode and the message is read from the response body's status.
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Fetches the bill send type with no arguments. HTTP errors come back as a failed Result
     * rather than a thrown exception, so callers branch on isSuccess and then on which MSResult
     * field, data, description or dynamicPageManagerKey, is filled.
     */
    override suspend fun getBillSendType(): Result<MSResult<GetBillSendTypeResponseDto>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.getBillSendType()
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            // Worked case: a listed success code with both data and status
                            // description present gives an MSResult where both are set, so the
                            // server message can be shown next to the send type.
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        // A body whose data is null but whose status code begins with "dynamic"
                        // still counts as success; the key is handed on for the caller to act on,
                        // and the description is not included.
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        // For 417 the server's description is shown when present; only the parsed
                        // error is consulted in this branch, never the success body.
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                // Result.failure carries the MSThrowable as its exception, so callers read
                // errorMessage, errorCode and the key through exceptionOrNull or onFailure.
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                // Example: a code of 600 is outside both ranges and not successful, so it lands
                // here with errorCode "600".
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Reads the billing cycle as a BillCycleResponseDto, the same type updateBillCycle returns, so
     * both replies can feed the same display; the mapping matches the other methods.
     */
    override suspend fun getBillCycle(): Result<MSResult<BillCycleResponseDto>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.getBillCycle()
        return when {
            response.isSuccessful -> {
                // SUCCESS_RESPONSE_CODES lives on MSNetworkManager, so which codes count as full
                // successes is decided there and applies to every method in this class at once.
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    // Example: a successful code missing from that set, even with data in the
                    // body, returns an MSResult with only the description, so the cycle data is
                    // not passed on.
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                // Codes such as 418 or 451 are in the range but not listed, so they get
                // defaultErrorMessage regardless of what the error body holds.
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                // Both bounds are inclusive: 500 and 599 come here, while 499 was already taken by
                // the client-error branch above.
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Triggers smart bill activation through the service without sending any request data from
     * this layer. A success with null data and no dynamic code still returns Result.success
     * carrying only the description, so a null data field does not by itself mean failure.
     */
    override suspend fun activateSmartBill(): Result<MSResult<SmartBillActivationResponseDto>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.activateSmartBill()
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            // Any non-null data object counts, even one whose own fields are all
                            // empty; only null is tested.
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        // The Elvis fallback covers two cases: the parser returned null, or it
                        // returned an error whose status or description is null.
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                // Unlike the 5xx branch, the HTTP code itself is not stored; a 400 whose body
                // carries no status code produces an MSThrowable with errorCode null.
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Turns off the invoice control limit via the service and maps the reply with its own response
     * type; nothing here links this call to getControlLimit or updateControlLimit, so their
     * results stay independent.
     */
    override suspend fun deactivateInvoiceControlLimit(): Result<MSResult<DeactivateInvoiceControlLimitResponseDto>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.deactivateInvoiceControlLimit()
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            // Every 4xx ends in Result.failure; none of its sub-cases return success, even when
            // the error body holds a dynamic code.
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                // startsWith is called without ignoreCase, so the check is case-sensitive and a
                // code beginning with "Dynamic" does not become a key.
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                // Server text is discarded for every 5xx, even when the body holds a description.
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Reads the current bill address as a GetBillAddressResponseDto, the same type
     * updateBillAddress returns, through the shared mapping.
     */
    override suspend fun getBillAddress(): Result<MSResult<GetBillAddressResponseDto>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.getBillAddress()
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    // Description-only results arise in two places, here and in the last branch of
                    // the inner when; callers receive them in the same shape and cannot tell which
                    // path produced them.
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    // The language is read on each call, so a change stored in PrefVariables
                    // affects the next 429 without rebuilding the repository; mapping a 429 also
                    // relies on CoreLibApplication.instance being available.
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Loads the city list used for address selection as an ArrayList of AddressSelectionDto. An
     * empty list is non-null, so it still comes back as data rather than as a description-only
     * result.
     */
    override suspend fun getCityList(): Result<MSResult<ArrayList<AddressSelectionDto>>> {
        val msNetworkManager = MSNetworkManager
        // Takes no filter; the district, quarter and village lookups in this class take an id
        // instead.
        val response = billSettingsMicroService.getCityList()
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                // getParsedErrorResponse receives the whole response and is called only in the 4xx
                // branch; 5xx and other codes never parse the error body.
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Loads districts for the given cityId. The id is forwarded to the service unchanged, with no
     * trimming, blank check or format check in this layer, so any such rule must come from the
     * caller or the service.
     */
    override suspend fun getDistrictList(cityId: String): Result<MSResult<ArrayList<AddressSelectionDto>>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.getDistrictList(cityId)
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                // The failure looks the same whatever id was asked for; nothing in the MSThrowable
                // records which cityId produced it.
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Returns the itemized bill flag as MSResult<Boolean>. Because only null is tested, a data
     * value of false is a real answer: body data false gives Result.success(MSResult(data = false,
     * description)), not a description-only result.
     */
    override suspend fun getItemizedBillStatus(): Result<MSResult<Boolean>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.getItemizedBillStatus()
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        // The dynamic-key check runs only when the Boolean itself is null.
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    // Example: stored language ENGLISH gives error_description_429_en; any other
                    // stored value gives error_description_429_tr.
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                // Here the body's status description becomes errorMessage, unlike the 5xx branch
                // which always uses the default message.
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Returns the next billing date as the raw String from the body; no parsing or formatting
     * happens here, so any non-null string, whatever its content, is returned as data.
     */
    override suspend fun getNextBillingDate(): Result<MSResult<String>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.getNextBillingDate()
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            // A 400 here is mapped exactly as in the other methods; the date endpoint gets no
            // special error handling.
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                // The errorCode string is built from response.code(), so callers comparing it to
                // 4xx codes must expect different sources: body status codes there, HTTP numbers
                // here.
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Loads quarters for a district. It takes the same kind of districtId as getVillageList but
     * calls a separate service method, and the two results are mapped independently.
     */
    override suspend fun getQuarterList(districtId: String): Result<MSResult<ArrayList<AddressSelectionDto>>> {
        val msNetworkManager = MSNetworkManager
        // districtId is passed through as given; an empty or unknown id is left to the service to
        // answer.
        val response = billSettingsMicroService.getQuarterList(districtId)
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                // When the parsed error is null, the thrown MSThrowable carries the message chosen
                // above with both errorCode and dynamicPageManagerKey null.
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Reads the subscription as a GetSubscriptionResponseDto through the shared mapping; this
     * layer adds no caching, so every call reaches the service again.
     */
    override suspend fun getSubscription(): Result<MSResult<GetSubscriptionResponseDto>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.getSubscription()
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    // A successful response outside the configured codes yields a success with no
                    // data, so callers expecting a subscription must check data for null even on
                    // success.
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            // Example: a 500 returns errorCode "500" and the default message, regardless of any
            // dynamic code the body may hold, because the body is not parsed here.
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Loads villages for a district through its own service method; apart from the endpoint and
     * the list it returns, it behaves exactly like getQuarterList.
     */
    override suspend fun getVillageList(districtId: String): Result<MSResult<ArrayList<AddressSelectionDto>>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.getVillageList(districtId)
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    // 400 and 403 share this arm with 417 and 422, so all four show the server's
                    // description when one is present.
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Sends the address update DTO to the service unchanged and expects the address back as
     * GetBillAddressResponseDto. A success without data does not tell the caller the stored
     * address; it only carries the description or a dynamic key.
     */
    override suspend fun updateBillAddress(requestDto: UpdateBillAddressRequestDto): Result<MSResult<GetBillAddressResponseDto>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.updateBillAddress(requestDto)
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            // On a full success the returned address comes from the server's
                            // reply, not from requestDto.
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                // Validation errors from the server, typically under 400 or 422, surface through
                // the parsed description, so the caller can show the server's own text.
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Sends the new billing cycle as a BillCycleRequestDto and returns the server's
     * BillCycleResponseDto, the type getBillCycle also returns; the DTO is not modified before
     * sending.
     */
    override suspend fun updateBillCycle(requestDto: BillCycleRequestDto): Result<MSResult<BillCycleResponseDto>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.updateBillCycle(requestDto)
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    // Here the update may have been accepted by the server, yet no cycle data is
                    // returned, only the description.
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                // No retry happens on a server error; the failure goes straight to the caller.
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Sends the chosen send type to the service and maps the reply into an
     * UpdateBillSendTypeResponseDto result, which differs from the GetBillSendTypeResponseDto that
     * getBillSendType returns.
     */
    override suspend fun updateBillSendType(requestDto: UpdateBillSendTypeRequestDto): Result<MSResult<UpdateBillSendTypeResponseDto>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.updateBillSendType(requestDto)
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            // A dynamic code on success replaces the usual reply: the MSResult
                            // then holds only the key, with data and description left unset.
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                // A failure here may carry a dynamic key as well as a message, so callers handling
                // failures should check dynamicPageManagerKey too.
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Sends the new control limit and returns a BillControlLimitResponseDto, the type
     * getControlLimit returns, so both replies can update the same state.
     */
    override suspend fun updateControlLimit(requestDto: BillControlLimitRequestDto): Result<MSResult<BillControlLimitResponseDto>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.updateControlLimit(requestDto)
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    // The description alone is returned here, even though the update may have been
                    // accepted, because no data is read on this path.
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                // errorCode carries the body's status code as text; the HTTP status is not kept on
                // this path.
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

    /**
     * Sends the detailed bill status update and maps the reply into an
     * UpdateDetailedBillStatusResponseDto result; it reads the status through a separate method,
     * getItemizedBillStatus, whose result is a plain Boolean.
     */
    override suspend fun updateDetailedBillStatus(requestDto: UpdateDetailedBillStatusRequestDto): Result<MSResult<UpdateDetailedBillStatusResponseDto>> {
        val msNetworkManager = MSNetworkManager
        val response = billSettingsMicroService.updateDetailedBillStatus(requestDto)
        return when {
            response.isSuccessful -> {
                if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    when {
                        response.body()?.data != null -> {
                            // Both data and description are passed through unchanged; this layer
                            // does not interpret the response fields.
                            Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                        }
                        response.body()?.status?.code?.startsWith("dynamic") == true -> {
                            Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                        }
                        else -> {
                            Result.success(MSResult(description = response.body()?.status?.description))
                        }
                    }
                } else {
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            }
            response.code() in 400..499 -> {
                val error = msNetworkManager.getParsedErrorResponse(response)
                val description = when (response.code()) {
                    400, 403, 417, 422 -> {
                        error?.status?.description ?: msNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en) // here you will get English strings for 429
                        } else CoreLibApplication.instance.getString(R.string.error_description_429_tr) // here you will get Turkish strings for 429
                    }
                    else -> msNetworkManager.defaultErrorMessage
                }
                // Like every 4xx in this class, the result is a failure even when the error body
                // holds a dynamic code; a success with a key arises only from a 2xx response.
                Result.failure(MSThrowable(errorMessage = description, errorCode = error?.status?.code, dynamicPageManagerKey = error?.status?.code?.takeIf { it.startsWith("dynamic") }))
            }
            response.code() in 500..599 -> {
                Result.failure(MSThrowable(errorMessage = msNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
            }
            else -> {
                // For any code left unmatched, the status description read from the response body
                // becomes the message and the HTTP code the errorCode.
                Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
            }
        }
    }

}
