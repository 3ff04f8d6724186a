/*
 * Turns each call on the transfer-application service into a Kotlin Result that wraps an MSResult,
 * for the domain-layer TransferApplicationRepository. Every suspend method makes one service call
 * and then runs the same decision tree. A code in MSNetworkManager.SUCCESS_RESPONSE_CODES yields
 * the body's data, a status code beginning with "dynamic", or the status description. A 4xx
 * becomes an MSThrowable built from the parsed error body and a message chosen per status, and 5xx
 * or other codes become an MSThrowable carrying the HTTP number as text. Failures come back inside
 * Result.failure rather than being thrown, and the only outside state read is
 * PrefVariables.currentLanguage, checked only when a 429 arrives.
 */
package com.sysabex.transferapplication.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.transferapplication.data.model.request.createedevletSign.CreateEdevletSignRequestDto
import com.sysabex.transferapplication.data.model.request.createticket.CreateTicketRequestDto
import com.sysabex.transferapplication.data.model.request.getOrder.GetOrderRequestDto
import com.sysabex.transferapplication.data.model.request.mernis.CitizenInformationRequestDto
import com.sysabex.transferapplication.data.model.request.updateorder.UpdateOrderRequestDto
import com.sysabex.transferapplication.data.model.request.updatestatus.ChangeOrderStatusRequestDto
import com.sysabex.transferapplication.data.model.request.validation.ValidationRequestDto
import com.sysabex.transferapplication.data.model.response.address.AddressItemResponseDto
import com.sysabex.transferapplication.data.model.response.checkstatus.GetMsisdnByOrderResponseDto
import com.sysabex.transferapplication.data.model.response.checkstatus.GetOrderResponseDto
import com.sysabex.transferapplication.data.model.response.createedevletsign.CreateEdevletSignResponseDto
import com.sysabex.transferapplication.data.model.response.createticket.CreateTicketResponseDto
import com.sysabex.transferapplication.data.model.response.mernis.CitizenInformationResponseDto
import com.sysabex.transferapplication.data.model.response.sendidentity.SendIdentifyInformationResponseDto
import com.sysabex.transferapplication.data.model.response.updateorder.UpdateOrderResponseDto
import com.sysabex.transferapplication.data.model.response.updatestatus.ChangeOrderStatusResponseDto
import com.sysabex.transferapplication.data.service.TransferApplicationService
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Built by injection with the service as its only field. It extends BaseRepository only for
 * apiCall, which getPackages uses; the suspend methods map responses themselves.
 */
class TransferApplicationRepositoryImpl @Inject constructor(
    private val service: TransferApplicationService
) : BaseRepository(), TransferApplicationRepository {
    /**
     * Sends the e-Devlet sign request and maps the response. The success branch returns early from
     * nested ifs, so the order of checks decides which slot of MSResult is filled. MSResult's
     * slots are data, then a "dynamic" status code, then the status description.
     */
    override suspend fun createEdevletSign(requestDto: CreateEdevletSignRequestDto): Result<MSResult<CreateEdevletSignResponseDto>> {

        // The call suspends until a response arrives. Nothing here catches exceptions, so one
        // thrown by the service call reaches the caller instead of becoming a Result.failure.
        val response = service.createEdevletSign(requestDto)
        // Retrofit's isSuccessful is true only for 200..299. Every other code, including 1xx and
        // 3xx, goes to the error branch below.
        return if (response.isSuccessful) {
            // A 2xx still gives Result.success when it is missing from SUCCESS_RESPONSE_CODES. It
            // only loses the data, as the else branch shows.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // Data is checked first. A body with both data and a status code starting with
                // "dynamic" returns the data and drops that code.
                if(response.body()?.data!=null){
                    // The !! can't fail here because the check above passed only with a non-null
                    // body. The description rides along with the data in the third slot.
                    return Result.success(MSResult(response.body()!!.data, null, response.body()?.status?.description))
                }
                // The prefix test is case-sensitive. A null-data body with status code
                // "dynamicOffer" matches, but "DynamicOffer" falls through to the plain
                // description case.
                if(response.body()?.status?.code!=null&&response.body()?.status?.code!!.startsWith("dynamic")){
                    // Only the code is kept in this case, and the description is set to null even
                    // if the server sent one.
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
                // This is reached when there is no body, when data is null and the status code is
                // missing or has no "dynamic" prefix. With no body the description here is null as
                // well, so the result holds three nulls.
                Result.success(MSResult(null, null, response.body()?.status?.description))
            } else {
                // For a 2xx outside the success list, only the description is passed on, and any
                // data in the body is discarded.
                Result.success(MSResult(null, null, response.body()?.status?.description))
            }

        } else {
            // Only client errors get their error body parsed. A 5xx never reads it, and codes
            // outside 400..599, such as 304, fall to the last branch. That branch uses body()'s
            // description and the number as text, e.g. "304".
            if (response.code() in 400..499) {
                // The parsed model may be null. Every use below goes through ?., so an unparseable
                // error body gives the default message and null codes instead of an exception.
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                // The message is chosen by HTTP code while the codes come from the body. A 404 or
                // 409 therefore shows the default message but still forwards the parsed status
                // code to MSThrowable.
                val errorDescription = when (response.code()) {
                    // HTTP_FORBIDDEN is 403 and HTTP_BAD_REQUEST is 400, so this arm covers 400,
                    // 403, 417 and 422.
                    417,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    422 -> {
                        // For these four codes the server's own description is shown when present.
                        // A 422 whose parsed body has no description gets defaultErrorMessage.
                        errorModel?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    // A 429 ignores the server's description and uses a bundled string, read
                    // through the CoreLibApplication singleton, so that instance must already
                    // exist.
                    429 -> {
                        // Only Language.ENGLISH selects the _en text. Every other value of
                        // currentLanguage, including any later-added language, gets the _tr
                        // string.
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                        }!!
                    }
                    else -> {
                        // This covers every other 4xx, e.g. 401, 404 and 409, and uses the shared
                        // default message.
                        MSNetworkManager.defaultErrorMessage
                    }
                }

                // The second argument is the raw status code from the error body. The third
                // repeats it only when it starts with "dynamic": a 422 with code "dynamicLimit"
                // and description "D" gives ("D", "dynamicLimit", "dynamicLimit"), while a 400
                // with code "E12" gives ("D", "E12", null).
                Result.failure(
                    MSThrowable(
                        errorDescription,
                        errorModel?.status?.code,
                        if(errorModel?.status?.code!=null&&errorModel?.status?.code!!.startsWith("dynamic")){errorModel?.status?.code}else{null},
                    )
                )
            } else if (response.code() in 500..599) {
                // For a server error the body is not parsed. A 503 yields
                // MSThrowable(defaultErrorMessage, "503") with the third argument left to its
                // default.
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )
            } else {                Result.failure(
                MSThrowable(
                    response.body()?.status?.description,
                    response.code().toString()
                )
            )
            }
        }
    }

    /**
     * Creates a ticket with the same mapping. A Result.success here can still carry null data,
     * when only a description or a dynamic code came back, so callers must check the first
     * MSResult slot and not just isSuccess.
     */
    override suspend fun createTicket(requestDto: CreateTicketRequestDto): Result<MSResult<CreateTicketResponseDto>> {

        // The request DTO is forwarded unchanged; no field is checked or filled in on this side.
        val response = service.createTicket(requestDto)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // An example: a 200 listed in SUCCESS_RESPONSE_CODES with data present and
                // description "OK" returns MSResult(data, null, "OK").
                if(response.body()?.data!=null){
                    return Result.success(MSResult(response.body()!!.data, null, response.body()?.status?.description))
                }
                if(response.body()?.status?.code!=null&&response.body()?.status?.code!!.startsWith("dynamic")){
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
                Result.success(MSResult(null, null, response.body()?.status?.description))
            } else {
                // This arm runs, for example, for a 2xx that the shared success list leaves out.
                // The caller then sees success with no data.
                Result.success(MSResult(null, null, response.body()?.status?.description))
            }

        } else {
            if (response.code() in 400..499) {
                // Parsing happens once for the whole 4xx range. Its result feeds both the message
                // choice and the codes passed to MSThrowable.
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val errorDescription = when (response.code()) {
                    417,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    422 -> {
                        errorModel?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        // The language is read at the moment of the error, so changing the app
                        // language between two throttled calls changes the message the second one
                        // returns.
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                        }!!
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }

                // The failure is returned as a value. Callers reading it with getOrThrow would
                // receive this MSThrowable as the thrown exception.
                Result.failure(
                    MSThrowable(
                        errorDescription,
                        errorModel?.status?.code,
                        if(errorModel?.status?.code!=null&&errorModel?.status?.code!!.startsWith("dynamic")){errorModel?.status?.code}else{null},
                    )
                )
            } else if (response.code() in 500..599) {
                // A 500 and a 599 are treated the same way. Only the code string differs, e.g.
                // "500" versus "599".
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )
            } else {                Result.failure(
                MSThrowable(
                    response.body()?.status?.description,
                    response.code().toString()
                )
            )
            }
        }
    }

    /**
     * Requests citizen information from the given DTO. Any identity values in the request pass
     * straight through, and the error mapping treats this call no differently from the address
     * lookups.
     */
    override suspend fun getCitizenInformation(requestDto: CitizenInformationRequestDto): Result<MSResult<CitizenInformationResponseDto>> {

        // This service call is what the method's result depends on; nothing is cached, so each
        // call hits the network again.
        val response = service.getCitizenInformation(requestDto)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // Citizen data present means success with data, whatever the status code says. A
                // status code check happens only when data is null.
                if(response.body()?.data!=null){
                    return Result.success(MSResult(response.body()!!.data, null, response.body()?.status?.description))
                }
                if(response.body()?.status?.code!=null&&response.body()?.status?.code!!.startsWith("dynamic")){
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
                Result.success(MSResult(null, null, response.body()?.status?.description))
            } else {
                Result.success(MSResult(null, null, response.body()?.status?.description))
            }

        } else {
            // A 401 here is parsed like any other 4xx but is not in the listed arms. It shows
            // defaultErrorMessage while still passing the body's status code as the second
            // MSThrowable argument.
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val errorDescription = when (response.code()) {
                    417,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    422 -> {
                        // When the error body is present but has no status, both the description
                        // and the codes are null, so the message becomes the default.
                        errorModel?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                        }!!
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }

                // A body with no status code gives MSThrowable(message, null, null). The null
                // check runs before startsWith, so a missing code never reaches the prefix test.
                Result.failure(
                    MSThrowable(
                        errorDescription,
                        errorModel?.status?.code,
                        if(errorModel?.status?.code!=null&&errorModel?.status?.code!!.startsWith("dynamic")){errorModel?.status?.code}else{null},
                    )
                )
            } else if (response.code() in 500..599) {
                // Server errors carry no parsed status code, so only the numeric text identifies
                // them to the caller.
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )
            } else {                Result.failure(
                MSThrowable(
                    response.body()?.status?.description,
                    response.code().toString()
                )
            )
            }
        }
    }

    /**
     * Fetches the city list with no parameters. The data slot holds the list exactly as the
     * service returns it, with no sorting or filtering here.
     */
    override suspend fun getCityList(): Result<MSResult<List<AddressItemResponseDto>>> {

        // Nothing is cached. Calling this again repeats the request and may return a different
        // list.
        val response = service.getCityList()
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // An empty list is non-null, so a body with data [] returns MSResult([], null,
                // description). It never reaches the dynamic-code or description-only branches.
                if(response.body()?.data!=null){
                    return Result.success(MSResult(response.body()!!.data, null, response.body()?.status?.description))
                }
                if(response.body()?.status?.code!=null&&response.body()?.status?.code!!.startsWith("dynamic")){
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
                // Reached only when data is null; callers get no list at all here, which differs
                // from the empty-list case above.
                Result.success(MSResult(null, null, response.body()?.status?.description))
            } else {
                Result.success(MSResult(null, null, response.body()?.status?.description))
            }

        } else {
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val errorDescription = when (response.code()) {
                    417,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    422 -> {
                        // For list calls a 400 or 422 still shows the server description; the list
                        // type has no effect on error handling.
                        errorModel?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                        }!!
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }

                // The throwable holds no partial list, so a failed lookup gives callers nothing to
                // fall back on from this method.
                Result.failure(
                    MSThrowable(
                        errorDescription,
                        errorModel?.status?.code,
                        if(errorModel?.status?.code!=null&&errorModel?.status?.code!!.startsWith("dynamic")){errorModel?.status?.code}else{null},
                    )
                )
            } else if (response.code() in 500..599) {
                // For example, a 502 during the city lookup yields ("defaultErrorMessage", "502")
                // with no parsed body code.
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )
            } else {                Result.failure(
                MSThrowable(
                    response.body()?.status?.description,
                    response.code().toString()
                )
            )
            }
        }
    }

    /**
     * Fetches counties for the given city id, which is passed as given. Nothing here checks it
     * against an earlier getCityList result or rejects zero or negative values.
     */
    override suspend fun getCountyList(cityId: Int): Result<MSResult<List<AddressItemResponseDto>>> {

        // The id reaches the service unchanged; how it is encoded into the request is up to the
        // service interface.
        val response = service.getCountyList(cityId)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // A city with no counties still succeeds with an empty list, as long as the
                // service sends data [] rather than null.
                if(response.body()?.data!=null){
                    return Result.success(MSResult(response.body()!!.data, null, response.body()?.status?.description))
                }
                // A dynamic status code is returned only when the list itself is null, so a body
                // carrying both still yields the list.
                if(response.body()?.status?.code!=null&&response.body()?.status?.code!!.startsWith("dynamic")){
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
                Result.success(MSResult(null, null, response.body()?.status?.description))
            } else {
                Result.success(MSResult(null, null, response.body()?.status?.description))
            }

        } else {
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val errorDescription = when (response.code()) {
                    417,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    422 -> {
                        // An unknown city id that the server answers with 400 or 422 surfaces the
                        // server's description, if one was sent.
                        errorModel?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        // The same language rule as the other calls applies: ENGLISH gets the _en
                        // text and everything else the _tr text.
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                        }!!
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }

                // For a 404 on an unknown id, the message is the default one, but the parsed
                // status code, if any, is still forwarded.
                Result.failure(
                    MSThrowable(
                        errorDescription,
                        errorModel?.status?.code,
                        if(errorModel?.status?.code!=null&&errorModel?.status?.code!!.startsWith("dynamic")){errorModel?.status?.code}else{null},
                    )
                )
            } else if (response.code() in 500..599) {
                // The numeric code is the only detail kept for a 5xx, e.g. "500".
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )
            } else {                Result.failure(
                MSThrowable(
                    response.body()?.status?.description,
                    response.code().toString()
                )
            )
            }
        }
    }

    /**
     * Fetches districts for a county id with the same mapping. As with counties, the id is
     * forwarded without any check.
     */
    override suspend fun getDistrictList(countyId: Int): Result<MSResult<List<AddressItemResponseDto>>> {

        // The county id goes to the service unchanged; no check ties it to a getCountyList result.
        val response = service.getDistrictList(countyId)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // An empty district list counts as data and is returned as success with [].
                if(response.body()?.data!=null){
                    return Result.success(MSResult(response.body()!!.data, null, response.body()?.status?.description))
                }
                if(response.body()?.status?.code!=null&&response.body()?.status?.code!!.startsWith("dynamic")){
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
                // This covers a null-data body whose status code is absent or lacks the "dynamic"
                // prefix, e.g. "OK1".
                Result.success(MSResult(null, null, response.body()?.status?.description))
            } else {
                Result.success(MSResult(null, null, response.body()?.status?.description))
            }

        } else {
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val errorDescription = when (response.code()) {
                    417,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    422 -> {
                        // When the parsed body holds only a status code, this elvis supplies the
                        // default message while the code still reaches MSThrowable.
                        errorModel?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                        }!!
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }

                // Worked case: a 417 whose status code is "dynamicX" with no description gives
                // (defaultErrorMessage, "dynamicX", "dynamicX").
                Result.failure(
                    MSThrowable(
                        errorDescription,
                        errorModel?.status?.code,
                        if(errorModel?.status?.code!=null&&errorModel?.status?.code!!.startsWith("dynamic")){errorModel?.status?.code}else{null},
                    )
                )
            } else if (response.code() in 500..599) {
                // Server errors during district loading look identical to those of the other
                // calls, apart from the code text.
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )
            } else {                Result.failure(
                MSThrowable(
                    response.body()?.status?.description,
                    response.code().toString()
                )
            )
            }
        }
    }

    /**
     * Looks up a number by order id, which is a String here, whereas updateOrder takes a Long. A
     * caller using both has to convert between the two forms.
     */
    override suspend fun getMsisdnByOrderId(orderId: String): Result<MSResult<GetMsisdnByOrderResponseDto>> {

        // The repository method and the service method have different names, but the id is passed
        // straight through.
        val response = service.getMsisdnByOrder(orderId)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // With data present, the MSISDN response is returned whole along with the
                // description.
                if(response.body()?.data!=null){
                    return Result.success(MSResult(response.body()!!.data, null, response.body()?.status?.description))
                }
                // The null check runs before startsWith, so a null status code never reaches the
                // prefix test.
                if(response.body()?.status?.code!=null&&response.body()?.status?.code!!.startsWith("dynamic")){
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
                Result.success(MSResult(null, null, response.body()?.status?.description))
            } else {
                // A 2xx code that is not in the list yields success with only the description.
                Result.success(MSResult(null, null, response.body()?.status?.description))
            }

        } else {
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val errorDescription = when (response.code()) {
                    417,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    422 -> {
                        // A 403 returns the server's description when one is present, and
                        // otherwise the default.
                        errorModel?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        // The two strings are fetched only in this arm, so other errors never
                        // touch the application context.
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                        }!!
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }

                // The second argument is the parsed code even when it lacks the prefix. Only the
                // third argument is filtered by "dynamic".
                Result.failure(
                    MSThrowable(
                        errorDescription,
                        errorModel?.status?.code,
                        if(errorModel?.status?.code!=null&&errorModel?.status?.code!!.startsWith("dynamic")){errorModel?.status?.code}else{null},
                    )
                )
            } else if (response.code() in 500..599) {
                // A timeout-style 504 yields ("defaultErrorMessage", "504").
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )
            } else {                Result.failure(
                MSThrowable(
                    response.body()?.status?.description,
                    response.code().toString()
                )
            )
            }
        }
    }

    /**
     * Fetches the order for a number, sending both the MSISDN and a request body. Neither is
     * validated here, and an empty MSISDN string is forwarded as is.
     */
    override suspend fun getOrderByMsisdn(msisdn: String, requestDto: GetOrderRequestDto): Result<MSResult<GetOrderResponseDto>> {

        // Argument order matches the service: the MSISDN first, then the DTO.
        val response = service.getOrderByMsisdn(msisdn, requestDto)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // The order DTO is returned only when present; a body with null data goes on to
                // the status code checks.
                if(response.body()?.data!=null){
                    return Result.success(MSResult(response.body()!!.data, null, response.body()?.status?.description))
                }
                // For a body {data: null, status: {code: "dynamicNoOrder"}} the result is
                // MSResult(null, "dynamicNoOrder", null).
                if(response.body()?.status?.code!=null&&response.body()?.status?.code!!.startsWith("dynamic")){
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
                // For the same body with code "NOORDER", the result is MSResult(null, null,
                // description).
                Result.success(MSResult(null, null, response.body()?.status?.description))
            } else {
                Result.success(MSResult(null, null, response.body()?.status?.description))
            }

        } else {
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val errorDescription = when (response.code()) {
                    417,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    422 -> {
                        // A 400 with no description falls back to defaultErrorMessage.
                        errorModel?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                        }!!
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }

                // The dynamic check repeats the same null test and prefix used on the success
                // path, so both paths classify a code the same way.
                Result.failure(
                    MSThrowable(
                        errorDescription,
                        errorModel?.status?.code,
                        if(errorModel?.status?.code!=null&&errorModel?.status?.code!!.startsWith("dynamic")){errorModel?.status?.code}else{null},
                    )
                )
            } else if (response.code() in 500..599) {
                // Only the code string distinguishes one 5xx from another for callers.
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )
            } else {                Result.failure(
                MSThrowable(
                    response.body()?.status?.description,
                    response.code().toString()
                )
            )
            }
        }
    }

    /**
     * Uploads identity data as multipart. The file part may be null and is forwarded as null, and
     * the text parts map is passed on unchanged, so an empty map sends no extra fields.
     */
    override suspend fun sendIdentityInformation(
        identityFrontBackFace: MultipartBody.Part?,
        parts: Map<String, RequestBody>
    ): Result<MSResult<SendIdentifyInformationResponseDto>> {

        // Part names and content types are fixed by whoever builds the arguments; this method does
        // not add, rename or check any of them.
        val response = service.sendIdentityInformation(identityFrontBackFace, parts)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // Upload success with a response body returns its data and the server description.
                if(response.body()?.data!=null){
                    return Result.success(MSResult(response.body()!!.data, null, response.body()?.status?.description))
                }
                // A dynamic code can come back after an upload with no data, and it is returned in
                // the second slot with a null description.
                if(response.body()?.status?.code!=null&&response.body()?.status?.code!!.startsWith("dynamic")){
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
                // An upload answered with an empty 2xx body yields MSResult(null, null, null).
                Result.success(MSResult(null, null, response.body()?.status?.description))
            } else {
                Result.success(MSResult(null, null, response.body()?.status?.description))
            }

        } else {
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val errorDescription = when (response.code()) {
                    417,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    422 -> {
                        // A 422 for a rejected upload shows the server's description when one is
                        // present.
                        errorModel?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        // The throttling message is chosen from the language setting in the same
                        // way as for the other calls.
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                        }!!
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }

                // The parsed status code is forwarded so callers can tell rejection reasons apart,
                // even when the message is the default.
                Result.failure(
                    MSThrowable(
                        errorDescription,
                        errorModel?.status?.code,
                        if(errorModel?.status?.code!=null&&errorModel?.status?.code!!.startsWith("dynamic")){errorModel?.status?.code}else{null},
                    )
                )
            } else if (response.code() in 500..599) {
                // A 500 after an upload yields (defaultErrorMessage, "500") whether or not the
                // server stored the data.
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )
            } else {                Result.failure(
                MSThrowable(
                    response.body()?.status?.description,
                    response.code().toString()
                )
            )
            }
        }
    }

    /**
     * Updates the order with the given numeric id and DTO. The id is a Long, which differs from
     * the String id taken by getMsisdnByOrderId.
     */
    override suspend fun updateOrder(
        orderId: Long,
        requestDto: UpdateOrderRequestDto
    ): Result<MSResult<UpdateOrderResponseDto>> {

        // Both values are sent as given; no range check is done, so zero or a negative id is
        // forwarded.
        val response = service.updateOrder(orderId, requestDto)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // The updated order data wins over any status code in the same body.
                if(response.body()?.data!=null){
                    return Result.success(MSResult(response.body()!!.data, null, response.body()?.status?.description))
                }
                // Only a code with the exact "dynamic" prefix is returned here; other codes go to
                // the description case.
                if(response.body()?.status?.code!=null&&response.body()?.status?.code!!.startsWith("dynamic")){
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
                // A successful update returning only a status description still counts as success,
                // with no data.
                Result.success(MSResult(null, null, response.body()?.status?.description))
            } else {
                Result.success(MSResult(null, null, response.body()?.status?.description))
            }

        } else {
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val errorDescription = when (response.code()) {
                    417,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    422 -> {
                        // For a 400, 403, 417 or 422 the server's description is used when
                        // present.
                        errorModel?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        // A throttled update returns the bundled text instead of anything the
                        // server sent.
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                        }!!
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }

                // The order is argument-sensitive: message, raw code, then the dynamic-only code.
                Result.failure(
                    MSThrowable(
                        errorDescription,
                        errorModel?.status?.code,
                        if(errorModel?.status?.code!=null&&errorModel?.status?.code!!.startsWith("dynamic")){errorModel?.status?.code}else{null},
                    )
                )
            } else if (response.code() in 500..599) {
                // A 503 on update yields ("defaultErrorMessage", "503").
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )
            } else {                Result.failure(
                MSThrowable(
                    response.body()?.status?.description,
                    response.code().toString()
                )
            )
            }
        }
    }

    /**
     * Changes an order's status with the same mapping; the request DTO is forwarded untouched.
     */
    override suspend fun updateStatus(requestDto: ChangeOrderStatusRequestDto): Result<MSResult<ChangeOrderStatusResponseDto>> {

        // This method performs no retries. A single response decides the result.
        val response = service.updateStatus(requestDto)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // Data in the body means success with data, regardless of the status code.
                if(response.body()?.data!=null){
                    return Result.success(MSResult(response.body()!!.data, null, response.body()?.status?.description))
                }
                // A status code like "dynamicDone" with null data becomes the second slot of
                // MSResult.
                if(response.body()?.status?.code!=null&&response.body()?.status?.code!!.startsWith("dynamic")){
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
                Result.success(MSResult(null, null, response.body()?.status?.description))
            } else {
                // For an unlisted 2xx only the description is kept, even if data came back.
                Result.success(MSResult(null, null, response.body()?.status?.description))
            }

        } else {
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val errorDescription = when (response.code()) {
                    417,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    422 -> {
                        // A 422 falls back to defaultErrorMessage when the server sends no
                        // description.
                        errorModel?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        // Any Language value other than ENGLISH takes the _tr text here as well.
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                        }!!
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }

                // A 409, which is not in the listed arms, gives (defaultErrorMessage, parsed code,
                // dynamic code or null).
                Result.failure(
                    MSThrowable(
                        errorDescription,
                        errorModel?.status?.code,
                        if(errorModel?.status?.code!=null&&errorModel?.status?.code!!.startsWith("dynamic")){errorModel?.status?.code}else{null},
                    )
                )
            } else if (response.code() in 500..599) {
                // Server errors here carry no parsed details, only the code text.
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )
            } else {                Result.failure(
                MSThrowable(
                    response.body()?.status?.description,
                    response.code().toString()
                )
            )
            }
        }
    }

    /**
     * Runs a validation request. The result type is MSResult<*>, so callers get the data slot with
     * an unknown element type and must check or cast it before use.
     */
    override suspend fun validation(requestDto: ValidationRequestDto): Result<MSResult<*>> {

        // The validation DTO is forwarded as built; nothing is validated on this side before
        // sending.
        val response = service.validation(requestDto)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // A non-null data value of any type is returned as is.
                if(response.body()?.data!=null){
                    return Result.success(MSResult(response.body()!!.data, null, response.body()?.status?.description))
                }
                // With no data, a "dynamic" status code is the only thing returned besides nulls.
                if(response.body()?.status?.code!=null&&response.body()?.status?.code!!.startsWith("dynamic")){
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
                // With no data and no dynamic code, callers receive just the description, which
                // may be null.
                Result.success(MSResult(null, null, response.body()?.status?.description))
            } else {
                // A 2xx outside SUCCESS_RESPONSE_CODES ends up here and also drops any data.
                Result.success(MSResult(null, null, response.body()?.status?.description))
            }

        } else {
            if (response.code() in 400..499) {
                val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                val errorDescription = when (response.code()) {
                    417,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    422 -> {
                        // A failed validation answered with 400 or 422 shows the server's
                        // description when one is sent.
                        errorModel?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                        } else {
                            // The _tr string is returned for every language except ENGLISH.
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                        }!!
                    }
                    else -> {
                        MSNetworkManager.defaultErrorMessage
                    }
                }

                // The dynamic code in the third slot lets callers react to server-defined states
                // even on failure.
                Result.failure(
                    MSThrowable(
                        errorDescription,
                        errorModel?.status?.code,
                        if(errorModel?.status?.code!=null&&errorModel?.status?.code!!.startsWith("dynamic")){errorModel?.status?.code}else{null},
                    )
                )
            } else if (response.code() in 500..599) {
                // A 500 during validation yields ("defaultErrorMessage", "500").
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage,
                        response.code().toString()
                    )
                )
            } else {                Result.failure(
                MSThrowable(
                    response.body()?.status?.description,
                    response.code().toString()
                )
            )
            }
        }
    }
    /**
     * Unlike the other methods this one is not suspend and returns a Flow of ResponseState. It
     * passes the service call to the inherited apiCall, so none of the Result mapping above is
     * applied to it.
     */
    override fun getPackages(requestDto: SwitchToPostPaidPackagesRequestDto): Flow<ResponseState<SwitchToPostPaidPackagesResponseDto>> = apiCall {
        // The lambda only forwards the request DTO; whatever apiCall does with the response
        // decides what the Flow emits.
        service.getPackages(requestDto)
    }
}
