/*
 * Wraps each SIM card change microservice call in one of two shapes. The suspend methods await a
 * Retrofit Response from the injected service and sort it by HTTP code into a Kotlin Result of
 * MSResult. A 2xx reply becomes a success carrying the data, a status code starting with
 * "dynamic", or the status description. A 4xx, 5xx or any other failed reply becomes a failure
 * carrying an MSThrowable. The non-suspend methods pass a call on remoteDataSource to apiCall from
 * BaseRepository and return the Flow of ResponseState that apiCall builds. The class keeps no
 * state between calls. Besides its two constructor dependencies it reads only MSNetworkManager's
 * success codes and default message, the current language preference and string resources.
 */
package com.sysabex.acquisition.sim_card_change.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.R as MSR
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.AddDocumentsStateRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateAddressRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateDocumentStateRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateDocumentTicketRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateEDEvletSignRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateOrderRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OwnerVerificationRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.SuggestStreetRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.UpdateOrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.UpdateSimCardSerialNoRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ActiveOrderResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.AddressDetailDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CityDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CountyDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.DistrictDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CreateDocumentsTicketResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CreateOrderResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimActiveOrderResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimPinNumberResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimProfileResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderStatusResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.SaveBiometricPermissionResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.SendIdentifyInformationResponseDto
import com.sysabex.acquisition.sim_card_change.domain.datasource.SimCardChangeRemoteDataSource
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response


// Submits document state and checks for an active order; each reply is mapped
// to a success or a failure result.
class SimCardChangeRepositoryImpl @Inject constructor(
    private val remoteDataSource: SimCardChangeRemoteDataSource,
    private val service: SimCardChangeMicroService
) : SimCardChangeRepository, BaseRepository() {




    /**
     * A failing HTTP status comes back as Result.failure and is never thrown. The code has no
     * try/catch, so any exception thrown by the service call itself reaches the caller unchanged.
     */
    override suspend fun addDocumentsState(requestDto: AddDocumentsStateRequestDto): Result<MSResult<Unit>> {
        // The response is awaited before any branching. Each branch reads body() again instead of
        // keeping it in a local.
        val response = service.addDocumentsState(requestDto)

        // isSuccessful is Retrofit's 2xx test, so every path inside this branch yields
        // Result.success, even when the code is not one of SUCCESS_RESPONSE_CODES.
        return if (response.isSuccessful) {
            // SUCCESS_RESPONSE_CODES can be narrower than the 2xx range. A 2xx code missing from
            // it skips the data check and goes to the description-only success in the else branch.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                // The three outcomes are tried in order: payload first, then a "dynamic" status
                // code, then the bare description. A reply that has both data and a dynamic code
                // is reported with its data, and the code is dropped.
                if (data != null)
                    Result.success(MSResult(data = data, description = response.body()?.status?.description))
                else if (response.body()?.status?.code?.startsWith("dynamic") == true)
                    // The whole status code becomes the dynamicPageManagerKey, not only the part
                    // after the prefix. startsWith is case-sensitive, so a code such as "Dynamic1"
                    // goes to the description branch instead.
                    Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                else
                    Result.success(MSResult(description = response.body()?.status?.description))
            } else {
                // Covers a 2xx reply whose code is not a listed success code. Any data in its body
                // is ignored and only the status description is passed on.
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            // The error body is parsed only for 4xx codes. getParsedErrorResponse reads the
            // server's status block from the failed response, which gives the text and the code
            // reported below. It may return null, and every read of its result is null-safe.
            if (response.code() in 400..499) {
                val parsedErrorResponse =
                    MSNetworkManager.getParsedErrorResponse(response)
                // For 400, 403, 417 and 422 the server's own description is used. If the body
                // could not be parsed or has no description, the default message is used instead.
                // A 429 always uses the local resource text. Any other 4xx, such as 401 or 404,
                // uses the default message even when the server sent a description.
                var errorMessage: String = when (response.code()) {
                    400, 403, 417, 422 -> {
                        parsedErrorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        // Only Language.ENGLISH selects the _en string. Any other value of
                        // currentLanguage gets the _tr string.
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
                // errorCode here is the server's status code taken from the error body, not the
                // HTTP code, and it is null when nothing could be parsed. Example: a 404 whose
                // body has status code "dynamicA" fails with the default message, errorCode
                // "dynamicA" and dynamicPageManagerKey "dynamicA".
                var code = parsedErrorResponse?.status?.code
                // The key is set only when the parsed code starts with "dynamic". After the ==
                // true test parsedErrorResponse is known non-null, so the next line reaches status
                // without a safe call.
                val msisdnCode = if (parsedErrorResponse?.status?.code?.startsWith("dynamic") == true)
                    parsedErrorResponse.status?.code
                else null
                Result.failure(
                    MSThrowable(
                        errorMessage = errorMessage,
                        errorCode = code,
                        dynamicPageManagerKey = msisdnCode
                    )
                )
            } else if (response.code() in 500..599) {
                // For 5xx codes the body is not read. errorCode is the HTTP code as text, so a 503
                // fails with the default message and errorCode "503", and has no dynamic key.
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = response.code().toString()
                    )
                )
            } else {
                // Catches failed codes outside 400..599, such as 1xx or 3xx. The message comes
                // from body()'s status description, and the HTTP code as text is the errorCode.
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
     * Takes no arguments. It maps the reply exactly as addDocumentsState does, with
     * ActiveOrderResponseDto as the payload type when data is present.
     */
    override suspend fun checkIsHaveActiveOrder(): Result<MSResult<ActiveOrderResponseDto>> {
        val response = service.checkIsHaveActiveOrder()

        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                // When the payload is null, the caller has to read dynamicPageManagerKey or
                // description to tell which case happened. The data field of the success is then
                // empty.
                if (data != null)
                    Result.success(MSResult(data = data, description = response.body()?.status?.description))
                else if (response.body()?.status?.code?.startsWith("dynamic") == true)
                    Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                else
                    Result.success(MSResult(description = response.body()?.status?.description))
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            if (response.code() in 400..499) {
                val parsedErrorResponse =
                    MSNetworkManager.getParsedErrorResponse(response)
                // The same four codes take the server description here. The 429 text is taken from
                // the resources on each call, so a language change takes effect on the next
                // failing request.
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
                // As in addDocumentsState, a 4xx failure carries the server's code. The numeric
                // HTTP code appears only in the 5xx and other branches below.
                var code = parsedErrorResponse?.status?.code
                val msisdnCode = if (parsedErrorResponse?.status?.code?.startsWith("dynamic") == true)
                    parsedErrorResponse.status?.code
                else null
                Result.failure(
                    MSThrowable(
                        errorMessage = errorMessage,
                        errorCode = code,
                        dynamicPageManagerKey = msisdnCode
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
     * The request DTO is forwarded unchanged to service.createDocumentsState. The return type
     * MSResult<*> does not expose the payload type, so callers have to cast if they need the data.
     */
    override suspend fun createDocumentState(simCardType: CreateDocumentStateRequestDto): Result<MSResult<*>> {
        val response = service.createDocumentsState(simCardType)
        // This subject-less when tests its arms from top to bottom. The else arm receives only
        // failed replies whose code is in neither 400..499 nor 500..599.
        return when {
            response.isSuccessful -> {
                when {
                    // In this arm, a listed success code is checked for data first. If there is no
                    // data, a "dynamic" code or the description is used, in the same order as the
                    // other methods.
                    response.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES ->{
                        val successResponse = response.body()?.data
                        if (successResponse!= null){
                            Result.success(
                                MSResult(
                                    data = successResponse,
                                    description = response.body()?.status?.description
                                )
                            )
                        }
                        else{
                            // Reached only when data is null. A status code that is itself null
                            // makes the == true comparison false, so it goes on to the
                            // description.
                            if(response.body()?.status?.code?.startsWith("dynamic") == true){
                                Result.success(
                                    MSResult(
                                        dynamicPageManagerKey = response.body()?.status?.code
                                    )
                                )
                            } else{
                                Result.success(
                                    MSResult(
                                        description = response.body()?.status?.description
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                        // A 2xx reply outside SUCCESS_RESPONSE_CODES still counts as success, but
                        // the only field passed on is the description.
                        Result.success(
                            MSResult(
                                description = response.body()?.status?.description
                            )
                        )
                    }
                }
            }
            response.code() in 400..499 -> {
                // Parsed once and read three times below: for the message, for the errorCode and
                // for the dynamic key.
                val error = MSNetworkManager.getParsedErrorResponse(response)
                val message = when (response.code()) {
                    // Written in one line, but it picks the same message as the block form in
                    // addDocumentsState.
                    400, 403, 417, 422 -> error?.status?.description ?: (MSNetworkManager.defaultErrorMessage)
                    429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                    } else {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }
                Result.failure(
                    MSThrowable(
                        errorMessage = message,
                        errorCode = error?.status?.code,
                        dynamicPageManagerKey = error?.status?.code.takeIf { error?.status?.code?.startsWith("dynamic") == true }
                    )
                )
            }
            response.code() in 500..599 -> {
                // Same 5xx handling as elsewhere: default text, HTTP code as errorCode, no key.
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = response.code().toString()
                    )
                )
            }
            else -> {
                // Same last arm as elsewhere: the status description from body() and the HTTP code
                // as text.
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
     * Sends a multipart image part and a ticket id part. Both are built by the caller and passed
     * by name to service.createDocumentsStore. This method does not inspect their contents.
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
        // Sorts the upload reply with the same when structure as createDocumentState. Only the
        // payload type differs: Unit.
        return when {
            response.isSuccessful -> {
                when {
                    response.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES ->{
                        val successResponse = response.body()?.data
                        if (successResponse!= null){
                            Result.success(
                                MSResult(
                                    data = successResponse,
                                    description = response.body()?.status?.description
                                )
                            )
                        }
                        else{
                            if(response.body()?.status?.code?.startsWith("dynamic") == true){
                                Result.success(
                                    MSResult(
                                        dynamicPageManagerKey = response.body()?.status?.code
                                    )
                                )
                            } else{
                                Result.success(
                                    MSResult(
                                        description = response.body()?.status?.description
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                        Result.success(
                            MSResult(
                                description = response.body()?.status?.description
                            )
                        )
                    }
                }
            }
            response.code() in 400..499 -> {
                // Parses the error body of a failed upload in the same way. A 4xx upload failure
                // therefore exposes the server's status code and a possible dynamic key.
                val error = MSNetworkManager.getParsedErrorResponse(response)
                val message = when (response.code()) {
                    400, 403, 417, 422 -> error?.status?.description ?: (MSNetworkManager.defaultErrorMessage)
                    429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                    } else {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }
                // The failure keeps both the server code and, when that code starts with
                // "dynamic", the same string as dynamicPageManagerKey.
                Result.failure(
                    MSThrowable(
                        errorMessage = message,
                        errorCode = error?.status?.code,
                        dynamicPageManagerKey = error?.status?.code.takeIf { error?.status?.code?.startsWith("dynamic") == true }
                    )
                )
            }
            response.code() in 500..599 -> {
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = response.code().toString()
                    )
                )
            }
            else -> {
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
     * The body runs inside MSNetworkManager.run, so SUCCESS_RESPONSE_CODES, getParsedErrorResponse
     * and defaultErrorMessage below resolve on MSNetworkManager without a prefix. The value of the
     * final if/else chain is what run, and so the method, returns.
     */
    override suspend fun createDocumentsTicket(
        simCardType: CreateDocumentTicketRequestDto
    ): Result<MSResult<CreateDocumentsTicketResponseDto>> {
        return MSNetworkManager.run {
            // The service call is made inside run's lambda. This works because run is inline and
            // the lambda runs in this suspend function's body.
            val response = service.createDocumentsTicket(simCardType)
            if (response.isSuccessful) {
                if (SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    val data = response.body()?.data
                    if (data != null) {
                        Result.success(
                            MSResult(
                                data = data,
                                description = response.body()?.status?.description
                            )
                        )
                    } else if (response.body()?.status?.code?.startsWith(
                            "dynamic"
                        ) == true
                    ) {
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
            } else if (response.code() in 400..499) {
                // This holds the whole parsed error response, not just a text. Its status supplies
                // the message, the errorCode and the dynamic key below.
                val errorMessage = getParsedErrorResponse(response)
                val finalErrorMessage =
                    when (response.code()) {
                        // The cases are listed in a different order, but they are the same four
                        // codes as in the other methods, so the message rule is unchanged.
                        400, 403, 422, 417 -> {
                            errorMessage?.status?.description ?: defaultErrorMessage
                        }

                        429 -> {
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
                Result.failure(
                    MSThrowable(
                        errorMessage = finalErrorMessage,
                        errorCode = errorMessage?.status?.code,
                        dynamicPageManagerKey = errorMessage?.status?.takeIf { status ->
                            status.code?.startsWith(
                                "dynamic"
                            ) == true
                        }?.code
                    )
                )
            } else if (response.code() in 500..599) {
                // defaultErrorMessage resolves on run's receiver, MSNetworkManager. The HTTP code
                // is given as text.
                Result.failure(
                    MSThrowable(
                        errorMessage = defaultErrorMessage, errorCode = response.code().toString()
                    )
                )
            } else {
                Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode = response.code().toString(),
                    )
                )
            }
        }
    }

    /**
     * Same shape as createDocumentsTicket, using the signature request DTO. The payload type is
     * Unit, so a success is mostly useful for its description or dynamic key.
     */
    override suspend fun createEDevletSignature(requestDto: CreateEDEvletSignRequestDto): Result<MSResult<Unit>> {
        return MSNetworkManager.run {
            // The request is forwarded as given, and the awaited Response is the only input to the
            // mapping below.
            val response = service.createEDevletSignature(requestDto)
            if (response.isSuccessful) {
                if (SUCCESS_RESPONSE_CODES.contains(response.code())) {
                    val data = response.body()?.data
                    if (data != null) {
                        Result.success(
                            MSResult(
                                data = data,
                                description = response.body()?.status?.description
                            )
                        )
                    } else if (response.body()?.status?.code?.startsWith(
                            "dynamic"
                        ) == true
                    ) {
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
            } else if (response.code() in 400..499) {
                // The parsed error response feeds the message choice, MSThrowable's errorCode and
                // the dynamic key.
                val errorMessage = getParsedErrorResponse(response)
                val finalErrorMessage =
                    when (response.code()) {
                        400, 403, 422, 417 -> {
                            errorMessage?.status?.description ?: defaultErrorMessage
                        }

                        429 -> {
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
                // Built the same way as in createDocumentsTicket. The key is present only for
                // codes with the "dynamic" prefix.
                Result.failure(
                    MSThrowable(
                        errorMessage = finalErrorMessage,
                        errorCode = errorMessage?.status?.code,
                        dynamicPageManagerKey = errorMessage?.status?.takeIf { status ->
                            status.code?.startsWith(
                                "dynamic"
                            ) == true
                        }?.code
                    )
                )
            } else if (response.code() in 500..599) {
                // The error body is not consulted for 5xx, so a server-side description never
                // reaches the caller in this branch.
                Result.failure(
                    MSThrowable(
                        errorMessage = defaultErrorMessage, errorCode = response.code().toString()
                    )
                )
            } else {
                Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode = response.code().toString(),
                    )
                )
            }
        }
    }

    /**
     * Here each success condition repeats the SUCCESS_RESPONSE_CODES test. Any other 2xx reply
     * goes to msResultWithDescription, which gives the same description-only result as the
     * explicit branches in other methods.
     */
    override suspend fun createOrders(requestDto: CreateOrderRequestDto): Result<MSResult<CreateOrderResponseDto>> {
        val response = service.createOrders(requestDto)
        if (response.isSuccessful) {
            return if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code()) && response.body()?.data != null) {
                // The !! operators follow the data null check in the same condition. body() is
                // called again for each read.
                Result.success(MSResult(data = response.body()!!.data!!, description = response.body()!!.status?.description))
            } else if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code()) && response.body()?.status?.code?.startsWith("dynamic") == true) {
                // Dynamic status codes are handed back as the result's code
                Result.success(MSResult(null, response.body()!!.status?.code))
            } else Result.success(msResultWithDescription(response))
        } else {
            // This when uses the code as its subject with range conditions. Codes in neither range
            // fall to the else arm.
            return when (response.code()) {
                in 400..499 -> {
                    val parsedErrorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    // The set of codes whose server description is shown is rebuilt on each call.
                    // As a when condition, "in errorCodes" calls contains on it.
                    val errorCodes = setOf(400, 403, 417, 422)
                    val message = when (response.code()) {
                        in errorCodes -> if (parsedErrorResponse != null) parsedErrorResponse.status?.description ?: MSNetworkManager.defaultErrorMessage else MSNetworkManager.defaultErrorMessage
                        // The resource class is written fully qualified here. It is the same class
                        // that is imported above as both R and MSR.
                        429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.getInstance().getString(com.ralvetro.data.R.string.error_description_429_en) else CoreLibApplication.getInstance().getString(com.ralvetro.data.R.string.error_description_429_tr)
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    // MSThrowable's positional arguments are the message, the server's status code
                    // and the dynamic key. The extra != null test is already covered by the ==
                    // true comparison.
                    Result.failure(MSThrowable(message, parsedErrorResponse?.status?.code, if (parsedErrorResponse?.status?.code != null && parsedErrorResponse.status?.code?.startsWith("dynamic") == true) parsedErrorResponse.status?.code else null))
                }

                in 500..599 -> Result.failure(MSThrowable(MSNetworkManager.defaultErrorMessage, response.code().toString()))
                else -> Result.failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
            }
        }
    }

    /**
     * Same mapping as createOrders. The payload is an Int taken from the body's data when present.
     */
    override suspend fun createUserAddress(addressRequestDto: CreateAddressRequestDto): Result<MSResult<Int>> {
        val response = service.createUserAddress(addressRequestDto)
        if (response.isSuccessful) {
            // The combined check means a listed success code with null data falls through to the
            // dynamic test and then to the description helper.
            return if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code()) && response.body()?.data != null) {
                Result.success(MSResult(data = response.body()!!.data!!, description = response.body()!!.status?.description))
            } else if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code()) && response.body()?.status?.code?.startsWith("dynamic") == true) {
                // Dynamic status codes are handed back as the result's code
                Result.success(MSResult(null, response.body()!!.status?.code))
            } else Result.success(msResultWithDescription(response))
        } else {
            return when (response.code()) {
                in 400..499 -> {
                    // A 4xx reply is parsed here. A 401 or 404 keeps the server's code even though
                    // its description is replaced by the default message.
                    val parsedErrorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    val errorCodes = setOf(400, 403, 417, 422)
                    val message = when (response.code()) {
                        in errorCodes -> if (parsedErrorResponse != null) parsedErrorResponse.status?.description ?: MSNetworkManager.defaultErrorMessage else MSNetworkManager.defaultErrorMessage
                        429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.getInstance().getString(com.ralvetro.data.R.string.error_description_429_en) else CoreLibApplication.getInstance().getString(com.ralvetro.data.R.string.error_description_429_tr)
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    // For a 429, the message is the localized resource text, while the code and
                    // key still come from the parsed body when one exists.
                    Result.failure(MSThrowable(message, parsedErrorResponse?.status?.code, if (parsedErrorResponse?.status?.code != null && parsedErrorResponse.status?.code?.startsWith("dynamic") == true) parsedErrorResponse.status?.code else null))
                }

                in 500..599 -> Result.failure(MSThrowable(MSNetworkManager.defaultErrorMessage, response.code().toString()))
                else -> Result.failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
            }
        }
    }

    /**
     * Takes no arguments and returns the city list. Its status handling is the pattern that
     * toResult below reproduces.
     */
    override suspend fun getCityList(): Result<MSResult<List<CityDto>>> {
        val response = service.getCityList()
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                if (response.body()?.data != null) {
                    // The payload is MSResult's first positional argument, and description is
                    // passed by name.
                    Result.success(MSResult(response.body()?.data, description = response.body()?.status?.description))
                } else {
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    } else {
                        Result.success(MSResult(description = response.body()?.status?.description))
                    }
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            if (response.code() in 400..499) {
                val parsedError = MSNetworkManager.getParsedErrorResponse(response)
                // Despite its name, this value holds the message text. It is passed as
                // MSThrowable's first argument, and the actual code comes from parsedError.
                val errorCode = when (response.code()) {
                    400, 417, 403, 422 -> {
                        parsedError?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }
                // Example: a 422 whose parsed status has description "D" and code "E1" fails with
                // message "D", errorCode "E1" and no dynamic key.
                Result.failure(MSThrowable(errorCode, parsedError?.status?.code, if (parsedError?.status?.code?.startsWith("dynamic") == true) parsedError?.status?.code else null))
            } else {
                if (response.code() in 500..599) {
                    // For 5xx and other codes, the nested if gives the same two outcomes as the
                    // else-if chains in other methods.
                    Result.failure(MSThrowable(MSNetworkManager.defaultErrorMessage, response.code().toString()))
                } else {
                    Result.failure(MSThrowable(response.body()?.status?.description, response.code().toString()))
                }
            }
        }
    }

    /**
     * The city id is passed straight into the service call, with no range check here. The reply is
     * sorted exactly as in getCityList.
     */
    override suspend fun getCountyList(cityId: Int): Result<MSResult<List<CountyDto>>> {
        val response = service.getCountyList(cityId)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                if (response.body()?.data != null) {
                    // An empty county list is still non-null data, so it takes this branch and not
                    // the description branch.
                    Result.success(MSResult(response.body()?.data, description = response.body()?.status?.description))
                } else {
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    } else {
                        Result.success(MSResult(description = response.body()?.status?.description))
                    }
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            if (response.code() in 400..499) {
                val parsedError = MSNetworkManager.getParsedErrorResponse(response)
                // Same message choice as getCityList: the server description for the four listed
                // codes, localized text for 429, the default otherwise.
                val errorCode = when (response.code()) {
                    400, 417, 403, 422 -> {
                        parsedError?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }
                // The dynamic key repeats the server code only when it has the "dynamic" prefix.
                // Otherwise only errorCode carries it.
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

    /**
     * This is an expression body. with(MSNetworkManager) makes its members reachable without a
     * prefix, and run on the Response makes this refer to the response, so this.code() and
     * this.body() read the reply.
     */
    override suspend fun getSimOperationsValidate(simCardType: String): Result<MSResult<*>> =
        with(MSNetworkManager) {
            service.getSimOperationsValidate(simCardType).run {
                when {
                    this.isSuccessful -> {
                        when (this.code()) {
                            in SUCCESS_RESPONSE_CODES -> {
                                // Elvis chain: data?.let yields the payload success. If data is
                                // null, status?.code?.let chooses between key and description. If
                                // the code is also null, the final run yields the description.
                                this.body()?.data?.let {
                                    Result.success(
                                        MSResult(
                                            data = it,
                                            description = this.body()?.status?.description
                                        )
                                    )
                                }
                                    ?: this.body()?.status?.code?.let {
                                        // The explicit <String> type argument fixes T, because no
                                        // data is passed from which it could be inferred. The
                                        // return type MSResult<*> accepts it.
                                        if (it.startsWith("dynamic")) {
                                            Result.success(
                                                MSResult<String>(
                                                    dynamicPageManagerKey = this.body()?.status?.code
                                                )
                                            )
                                        } else {
                                            Result.success(
                                                MSResult<String>(
                                                    description = this.body()?.status?.description
                                                )
                                            )
                                        }
                                    } ?: run {
                                    // Reached when the body, its status or its status code is
                                    // null, for example a listed success code with no body.
                                    Result.success(
                                        MSResult<String>(
                                            description = this.body()?.status?.description
                                        )
                                    )
                                }
                            }

                            else -> {
                                // A 2xx reply outside SUCCESS_RESPONSE_CODES gives a
                                // description-only success, typed MSResult<String> like the other
                                // branches without data.
                                Result.success(MSResult<String>(description = this.body()?.status?.description))
                            }
                        }
                    }

                    this.code() in (400..499) -> {
                        // getParsedErrorResponse resolves to MSNetworkManager through the with
                        // receiver, and this is the failed Response passed to it.
                        val errorBody = getParsedErrorResponse(this)
                        val errorMsg = when (this.code()) {
                            400, 403, 417, 422 -> {
                                errorBody?.status?.description
                                    ?: MSNetworkManager.defaultErrorMessage
                            }
                            429 -> {
                                if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                                } else {
                                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                            }
                            else -> MSNetworkManager.defaultErrorMessage
                        }
                        // The positional arguments follow the same order as elsewhere: message,
                        // server code, then the key when the code starts with "dynamic".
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
                        // this.code() is the run receiver's HTTP code, so the errorCode is, for
                        // example, "500" or "502".
                        Result.failure(MSThrowable(MSNetworkManager.defaultErrorMessage, this.code().toString()))
                    }

                    else -> {
                        Result.failure(MSThrowable(this.body()?.status?.description, this.code().toString()))
                    }
                }
            }
        }

    /**
     * Same chained form as getSimOperationsValidate, typed as a list of strings. The
     * SuggestStreetRequestDto is forwarded unchanged.
     */
    override suspend fun getSuggestStreetList(
        requestDto: SuggestStreetRequestDto
    ): Result<MSResult<List<String>>> = with(MSNetworkManager) {
        service.getSuggestStreetList(requestDto).run {
            when {
                this.isSuccessful -> {
                    when (this.code()) {
                        in SUCCESS_RESPONSE_CODES -> {
                            // An empty suggestion list is non-null, so it counts as data and is
                            // returned as a success with that empty list.
                            this.body()?.data?.let {
                                Result.success(
                                    MSResult(
                                        data = it,
                                        description = this.body()?.status?.description
                                    )
                                )
                            }
                                ?: this.body()?.status?.code?.let {
                                    // A missing list together with a "dynamic" status code gives a
                                    // success whose only content is that key.
                                    if (it.startsWith("dynamic")) {
                                        Result.success(
                                            MSResult<List<String>>(
                                                dynamicPageManagerKey = this.body()?.status?.code
                                            )
                                        )
                                    } else {
                                        Result.success(
                                            MSResult<List<String>>(
                                                description = this.body()?.status?.description
                                            )
                                        )
                                    }
                                } ?: run {
                                // Reached when neither data nor a status code is present, so the
                                // result carries at most a description.
                                Result.success(
                                    MSResult<List<String>>(
                                        description = this.body()?.status?.description
                                    )
                                )
                            }
                        }

                        else -> {
                            Result.success(
                                MSResult<List<String>>(
                                    description = this.body()?.status?.description
                                )
                            )
                        }
                    }
                }

                this.code() in (400..499) -> {
                    // Parsed only on 4xx, like every method here. On a 5xx the server's error body
                    // is never read.
                    val errorBody = getParsedErrorResponse(this)
                    val errorMsg = when (this.code()) {
                        400, 403, 417, 422 -> {
                            errorBody?.status?.description
                                ?: MSNetworkManager.defaultErrorMessage
                        }

                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    // A 4xx with an unparseable body fails with a null errorCode and no key, and
                    // the message falls back to the default or to the 429 text.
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
                    Result.failure(MSThrowable(this.body()?.status?.description, this.code().toString()))
                }
            }
        }
    }

    /**
     * networkManager is a local alias for the MSNetworkManager object. Each branch returns
     * directly instead of yielding the value of an expression.
     */
    override suspend fun getUserAddress(): Result<MSResult<List<AddressDetailDto>>> {
        val networkManager = MSNetworkManager
        val response = service.getUserAddress()
        if (response.isSuccessful) {
            if (networkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // An empty address list is non-null data, so it returns a success with the empty
                // list, not the description-only result.
                if (response.body()?.data != null) {
                    return Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    return Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                } else {
                    return Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                return Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            // The four codes whose server description is shown. The "in errorList" condition below
            // uses Array.contains.
            val errorList = arrayOf(400, 403, 417, 422)
            if (response.code() in 400..499) {

                val error = networkManager.getParsedErrorResponse(response)
                // The 429 case sits between the array test and the else arm, so a 429 is never
                // matched by errorList.
                val msg = when (response.code()) {
                    in errorList -> error?.status?.description ?: networkManager.defaultErrorMessage
                    429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                    } else {
                        CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                    }

                    else -> networkManager.defaultErrorMessage
                }
                // The key is taken from the parsed code only when it has the prefix. Because error
                // is known non-null after the == true test, error.status is read directly.
                return Result.failure(
                    MSThrowable(
                        errorMessage = msg,
                        errorCode = error?.status?.code,
                        dynamicPageManagerKey = if (error?.status?.code?.startsWith("dynamic") == true) error.status?.code else null
                    )
                )
            } else if (response.code() in 500..599)
                // This else-if has no braces, so the single return statement is its entire body.
                return Result.failure(
                    MSThrowable(
                        errorMessage = networkManager.defaultErrorMessage,
                        errorCode = response.code().toString()
                    )
                )
            else {
                return Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode = response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Takes no request body. The payload is typed Any, so callers have to check its type before
     * using the data.
     */
    override suspend fun savePhysicalBiometricPermission(): Result<MSResult<Any>> {
        val networkManager = MSNetworkManager
        val response = service.savePhysicalBiometricPermission()
        if (response.isSuccessful) {
            if (networkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                if (response.body()?.data != null) {
                    // A non-null data value of any type counts as payload here, including an empty
                    // object or string.
                    return Result.success(MSResult(data = response.body()?.data, description = response.body()?.status?.description))
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    return Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                } else {
                    return Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                return Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            val errorList = arrayOf(400, 403, 417, 422)
            if (response.code() in 400..499) {

                // Parsed with the same Any type as the success body, so the parsed status fields
                // are read the same way.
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
                // Same failure fields as getUserAddress: message, server code, and the key when
                // the prefix matches.
                return Result.failure(
                    MSThrowable(
                        errorMessage = msg,
                        errorCode = error?.status?.code,
                        dynamicPageManagerKey = if (error?.status?.code?.startsWith("dynamic") == true) error.status?.code else null
                    )
                )
            } else if (response.code() in 500..599)
                return Result.failure(
                    MSThrowable(
                        errorMessage = networkManager.defaultErrorMessage,
                        errorCode = response.code().toString()
                    )
                )
            else {
                return Result.failure(
                    MSThrowable(
                        errorMessage = response.body()?.status?.description,
                        errorCode = response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * The explicit Response type fixes the body type to Any. That type also carries over to the
     * parsed error response declared below.
     */
    override suspend fun sendOwnerVerification(requestDto: OwnerVerificationRequestDto): Result<MSResult<Any?>> {
        val response: Response<BaseResponseMicroService<Any>> = service.sendOwnerVerification(requestDto)
        if (response.isSuccessful) {
            return if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                when {
                    // The !! follows the non-null check in the same arm. body() is called again,
                    // so each call reads the same Response.
                    response.body()?.data != null -> Result.success(MSResult(data = response.body()?.data!!, description = response.body()?.status?.description))
                    response.body()?.status?.code?.startsWith("dynamic") == true -> Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    else -> Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else if (response.code() in 400..499) {
            // Declaring the type shows getParsedErrorResponse returns the same body type as the
            // response it is given, or null.
            val errorResponse: BaseResponseMicroService<Any>? = MSNetworkManager.getParsedErrorResponse(response)
            val errorMessage: String = when (response.code()) {
                400, 403, 417, 422 -> {
                    errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                }
                /** Too many requests **/
                429 -> {
                    if (PrefVariables.currentLanguage == Language.ENGLISH) {
                        // MSR is an import alias of the same resource class that R names elsewhere
                        // in this file.
                        CoreLibApplication.instance.getString(MSR.string.error_description_429_en)
                    } else {
                        CoreLibApplication.instance.getString(MSR.string.error_description_429_tr)
                    }
                }
                else -> MSNetworkManager.defaultErrorMessage
            }
            // The key uses a safe call on errorResponse again, although the == true test already
            // proved it non-null. The result is the same.
            return Result.failure(MSThrowable(errorMessage, errorResponse?.status?.code, if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse?.status?.code else null))
        } else if (response.code() in 500..599) {
            return Result.failure(MSThrowable(errorMessage = MSNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
        } else {
            return Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
        }
    }

    /**
     * Same mapping as sendOwnerVerification, but the payload type is Unit and the request is the
     * serial number DTO.
     */
    override suspend fun updateSimCardSerialNo(simCardSerialNo: UpdateSimCardSerialNoRequestDto): Result<MSResult<Unit>> {
        val response: Response<BaseResponseMicroService<Unit>> = service.updateSimCardSerialNo(simCardSerialNo)
        if (response.isSuccessful) {
            return if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                when {
                    // For a Unit payload, data is non-null only if the body holds a data value.
                    // Otherwise the dynamic check or description decides.
                    response.body()?.data != null -> Result.success(MSResult(data = response.body()?.data!!, description = response.body()?.status?.description))
                    response.body()?.status?.code?.startsWith("dynamic") == true -> Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    else -> Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else if (response.code() in 400..499) {
            // Parsed with the Unit body type to match the failed response's declared type.
            val errorResponse: BaseResponseMicroService<Unit>? = MSNetworkManager.getParsedErrorResponse(response)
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
            // Example: a 429 with the English preference fails with the _en resource text, plus
            // the server code if the error body had one.
            return Result.failure(MSThrowable(errorMessage, errorResponse?.status?.code, if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse?.status?.code else null))
        } else if (response.code() in 500..599) {
            return Result.failure(MSThrowable(errorMessage = MSNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
        } else {
            return Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
        }
    }

    /**
     * This method is used to update status of order in sim card change service.
     *
     * @param orderStatus order status request parameter.
     * @return [MSResult] contains all the fields that we need in our integration
     * or [MSThrowable]
     */
    override suspend fun updateStatus(orderStatus: UpdateOrderStatusRequestDto): Result<MSResult<Any>> {
        // A return inside run is a non-local return from updateStatus, which is allowed because
        // run is inline. Every arm returns directly, so the when's own value is never used.
        return MSNetworkManager.run {
            val response = service.updateStatus(orderStatus)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        in MSNetworkManager.SUCCESS_RESPONSE_CODES -> {
                            // Success with data
                            response.body()?.data?.let {
                                // let runs only when data is non-null, and its return leaves the
                                // method. Otherwise execution falls through to the dynamic check
                                // below.
                                return Result.success(
                                    MSResult(
                                        data = it,
                                        description = response.body()?.status?.description
                                    )
                                )
                            }
                            // Success with dynamic error code
                            if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                                // Reached only with null data. The key is the full status code
                                // that starts with "dynamic".
                                return Result.success(
                                    MSResult(
                                        dynamicPageManagerKey = response.body()?.status?.code
                                    )
                                )
                            }
                            // The fallback when there is neither data nor a dynamic code. It is
                            // also what a listed success code with an empty body returns.
                            return Result.success(
                                MSResult(
                                    description = response.body()?.status?.description
                                )
                            )

                        }

                        else -> {
                            return Result.success(
                                MSResult(
                                    description = response.body()?.status?.description
                                )
                            )
                        }
                    }
                }

                //Exceptions
                response.code() in 400..499 -> {
                    // Http exceptions
                    val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                    // This local val shadows MSNetworkManager.defaultErrorMessage only inside this
                    // arm. Its own fallback names MSNetworkManager explicitly.
                    val defaultErrorMessage = when (response.code()) {
                        // HTTP_BAD_REQUEST and HTTP_FORBIDDEN are 400 and 403, so this is the same
                        // four-code set used by the other methods.
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_FORBIDDEN,
                        417,
                        422 -> (errorModel?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage)

                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    }

                    val errorCode = errorModel?.status?.code
                    // The key is the server code only when that code starts with "dynamic". It is
                    // null when the code is missing or lacks the prefix.
                    val dynamicErrorCode =
                        errorModel?.status?.code?.takeIf { it.startsWith("dynamic") }

                    return Result.failure(
                        MSThrowable(defaultErrorMessage, errorCode, dynamicErrorCode)
                    )
                }

                // The local defaultErrorMessage from the 4xx arm is not in scope here. The name
                // resolves to MSNetworkManager's message through run's receiver.
                response.code() in 500..599 -> {
                    //http server error
                    return Result.failure(
                        MSThrowable(
                            defaultErrorMessage,
                            response.code().toString()
                        )
                    )
                }

                else -> {
                    // Codes outside the 2xx, 4xx and 5xx ranges fail with the body's description
                    // and the HTTP code as text.
                    return Result.failure(
                        MSThrowable(
                            response.body()?.status?.description,
                            response.code().toString()
                        )
                    )
                }
            }
        }

    }

    /**
     * This method is used to update user address in sim card change service.
     *
     * @param addressRequestDto update user address request parameter.
     * @return [MSResult] contains all the fields that we need in our integration
     * or [MSThrowable]
     */
    override suspend fun updateUserAddress(addressRequestDto: CreateAddressRequestDto): Result<MSResult<Int>> {
        // Same structure as updateStatus for the address update. The CreateAddressRequestDto type
        // is shared with createUserAddress, and both return an Int payload.
        return MSNetworkManager.run {
            val response = service.updateUserAddress(addressRequestDto)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        in MSNetworkManager.SUCCESS_RESPONSE_CODES -> {
                            // Success with data
                            response.body()?.data?.let {
                                // A non-null Int payload, including 0, counts as data and returns
                                // immediately.
                                return Result.success(
                                    MSResult(
                                        data = it,
                                        description = response.body()?.status?.description
                                    )
                                )
                            }
                            // Success with dynamic error code
                            if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                                return Result.success(
                                    MSResult(
                                        dynamicPageManagerKey = response.body()?.status?.code
                                    )
                                )
                            }
                            return Result.success(
                                MSResult(
                                    description = response.body()?.status?.description
                                )
                            )

                        }

                        else -> {
                            return Result.success(
                                MSResult(
                                    description = response.body()?.status?.description
                                )
                            )
                        }
                    }
                }

                //Exceptions
                response.code() in 400..499 -> {
                    // Http exceptions
                    val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                    // Shadows MSNetworkManager.defaultErrorMessage inside this arm only, as in
                    // updateStatus.
                    val defaultErrorMessage = when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_FORBIDDEN,
                        417,
                        422 -> (errorModel?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage)

                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    }

                    // The server's status code, or null when the error body could not be parsed.
                    val errorCode = errorModel?.status?.code
                    val dynamicErrorCode =
                        errorModel?.status?.code?.takeIf { it.startsWith("dynamic") }

                    return Result.failure(
                        MSThrowable(defaultErrorMessage, errorCode, dynamicErrorCode)
                    )
                }

                // The name defaultErrorMessage resolves to MSNetworkManager's message here,
                // because the local one exists only in the 4xx arm.
                response.code() in 500..599 -> {
                    //http server error
                    return Result.failure(
                        MSThrowable(
                            defaultErrorMessage,
                            response.code().toString()
                        )
                    )
                }

                else -> {
                    return Result.failure(
                        MSThrowable(
                            response.body()?.status?.description,
                            response.code().toString()
                        )
                    )
                }
            }
        }

    }

    /**
     * No status mapping happens here. The call on remoteDataSource is passed as a lambda to
     * apiCall from BaseRepository, which builds the returned Flow. apiCall decides when the call
     * runs and how its outcome becomes a ResponseState.
     */
    override fun checkIsHaveESimActiveOrder(): Flow<ResponseState<ESimActiveOrderResponseDto>> {
        return apiCall {
            remoteDataSource.checkIsHaveESimActiveOrder()
        }
    }

    /**
     * The request is forwarded by name inside the lambda, and this method itself neither reads nor
     * changes it.
     */
    override fun saveBiometricPermission(request: SaveBiometricPermissionRequestDto): Flow<ResponseState<SaveBiometricPermissionResponseDto>> {
        return apiCall {
            remoteDataSource.saveBiometricPermission(request = request)
        }
    }

    /**
     * Same delegation as checkIsHaveESimActiveOrder. The order status request goes unchanged to
     * the data source.
     */
    override fun checkOrderStatus(request: OrderStatusRequestDto): Flow<ResponseState<OrderStatusResponseDto>> {
        return apiCall {
            remoteDataSource.checkOrderStatus(request = request)
        }
    }

    /**
     * Takes no arguments and only wraps the data source call in apiCall.
     */
    override fun getESimProfile(): Flow<ResponseState<ESimProfileResponseDto>> {
        return apiCall {
            remoteDataSource.getESimProfile()
        }
    }

    /**
     * Same pattern: the pin number call runs inside apiCall, and its ResponseState Flow is
     * returned as is.
     */
    override fun getPinNumber(): Flow<ResponseState<ESimPinNumberResponseDto>> {
        return apiCall {
            remoteDataSource.getPinNumber()
        }
    }

    /**
     * Forwards the image part and the map of named text parts unchanged. Building their names and
     * contents is left to the caller.
     */
    override fun sendIdentityInformation(
        identityFrontBackFace: MultipartBody.Part,
        parts: Map<String, RequestBody>
    ): Flow<ResponseState<SendIdentifyInformationResponseDto>> {
        return apiCall {
            remoteDataSource.sendIdentityInformation(identityFrontBackFace = identityFrontBackFace, parts = parts)
        }
    }

    /** A success without data: only the reply's status description. */
    private fun <T> msResultWithDescription(response: Response<BaseResponseMicroService<T>>): MSResult<T> =
        MSResult(description = response.body()?.status?.description)

    /** Districts of a county, with the same status handling as getCountyList. */
    override suspend fun getDistrictList(countyId: Int): Result<MSResult<List<DistrictDto>>> =
        toResult(service.getDistrictList(countyId))

    /** Checks a SIM card's serial number; success alone means it passed (the payload is Unit). */
    override suspend fun getSimCardValidation(serialNo: String): Result<MSResult<Unit>> =
        toResult(service.getSimCardValidation(serialNo))

    /**
     * The status handling of getCityList and getCountyList: data, a "dynamic" status code or the
     * status description on 2xx; the server's description (or the default, or the 429 text in the
     * current language) with its codes on 4xx; the default message on 5xx.
     */
    private fun <T> toResult(response: Response<BaseResponseMicroService<T>>): Result<MSResult<T>> {
        // body is read once and kept in a local val. That lets the success arms below dereference
        // body with plain dots after a null test.
        val body = response.body()
        if (response.isSuccessful) {
            return when {
                // The order differs from the other methods: the non-listed-code case is checked
                // first. The results are the same, because that case ignores data.
                !MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code()) -> Result.success(MSResult(description = body?.status?.description))
                // After body?.data != null, body is known non-null, so body.data and body.status
                // need no safe call on body.
                body?.data != null -> Result.success(MSResult(body.data, description = body.status?.description))
                // A null status code makes this comparison false, so such a reply ends in the
                // description-only else arm.
                body?.status?.code?.startsWith("dynamic") == true -> Result.success(MSResult(dynamicPageManagerKey = body.status?.code))
                else -> Result.success(MSResult(description = body?.status?.description))
            }
        }
        // Reached only for failed responses, because every success arm above has already returned.
        return when (response.code()) {
            in 400..499 -> {
                val parsedError = MSNetworkManager.getParsedErrorResponse(response)
                val message = when (response.code()) {
                    // The same four codes use the parsed description, falling back to the default
                    // message.
                    400, 417, 403, 422 -> parsedError?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                        CoreLibApplication.instance.getString(R.string.error_description_429_en)
                    } else {
                        CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }
                val code = parsedError?.status?.code
                // The code is read once and serves as both errorCode and, when it starts with
                // "dynamic", as the key. Example: a 403 with code "dynamicB" gives errorCode
                // "dynamicB" and key "dynamicB".
                Result.failure(MSThrowable(message, code, code?.takeIf { it.startsWith("dynamic") }))
            }
            in 500..599 -> Result.failure(MSThrowable(MSNetworkManager.defaultErrorMessage, response.code().toString()))
            else -> Result.failure(MSThrowable(body?.status?.description, response.code().toString()))
        }
    }
}
