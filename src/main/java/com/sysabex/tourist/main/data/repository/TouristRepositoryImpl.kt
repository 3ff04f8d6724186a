/*
 * Adapts the injected TouristMicroService to the TouristRepository contract. The two agreement
 * calls hand back the service's RxJava Observable unchanged, and every suspend method makes one
 * service call and converts the Retrofit Response into a Kotlin Result. That Result holds an
 * MSResult on success or an MSThrowable on failure. The class adds no fields beyond the service,
 * so the methods share no mutable state here and need no call order among themselves. The 429 path
 * also reads PrefVariables.currentLanguage and string resources through
 * CoreLibApplication.instance when a failure is built.
 */
package com.sysabex.tourist.main.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.extensions.createMultiPartBody
import com.ralvetro.data.extensions.createRequestBodyWithJson
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.tourist.main.data.remote.TouristMicroService
import com.sysabex.tourist.main.data.remote.dto.request.EntryDateRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.EsimActivationRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.FileStrategyType
import com.sysabex.tourist.main.data.remote.dto.request.GetAgreementRequest
import com.sysabex.tourist.main.data.remote.dto.request.GetSpeechTextRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.OrderRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.SaveAddressRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.TouristDocumentRequest
import com.sysabex.tourist.main.data.remote.dto.request.TouristEgmRequest
import com.sysabex.tourist.main.data.remote.dto.response.EsimActivationResponseDto
import com.sysabex.tourist.main.data.remote.dto.response.InternationalCountryDto
import com.sysabex.tourist.main.data.remote.dto.response.OrderResponseDto
import com.sysabex.tourist.main.data.remote.dto.response.TouristAddressResponseDto
import com.sysabex.tourist.main.domain.repository.TouristRepository

import io.reactivex.Observable

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Repository that turns TouristMicroService responses into Result<MSResult<*>>. Every suspend method
 * applies the same mapping: data first, then a "dynamic" popup code, then a plain description,
 * with 4xx, 5xx and other failures handled separately.
 */
class TouristRepositoryImpl @Inject constructor(
    private val touristMicroService: TouristMicroService
) : BaseRepository(), TouristRepository{

    /**
     * Returns the service observable with no status mapping, so subscribers receive the raw
     * Response<ResponseBody> for every HTTP code and must check isSuccessful and read the bytes
     * themselves. Nothing subscribes or picks a scheduler here; the request runs only when the
     * caller subscribes.
     */
    override fun getAgreement(requestDto: GetAgreementRequest): Observable<Response<ResponseBody>> {
        return touristMicroService.getAgreement(requestDto)
    }

    /**
     * Same pass-through shape as getAgreement, with the same GetAgreementRequest type; only the
     * service endpoint differs, so error handling for both lives entirely with the subscriber.
     */
    override fun getSignedAgreement(requestDto: GetAgreementRequest): Observable<Response<ResponseBody>> {
        return touristMicroService.getSignedAgreement(requestDto)
    }

    /**
     * Uploads one file with two extra form fields. Only the value property of fileStrategyType is
     * sent, so the enum-like wrapper never reaches the wire. mediaType is used verbatim as the
     * content type of the file part and is not checked against the file's real contents.
     */
    override suspend fun documentUpload(
        file: File, fileStrategyType: FileStrategyType, processKey: String, mediaType: String
    ): Result<MSResult<*>> {
        // Builds three multipart parts: the file under the part name "file", plus
        // fileStrategyType.value and processKey, each converted by createRequestBodyWithJson. The
        // server therefore receives them as separate parts beside the file rather than as one
        // combined JSON body. Nothing here catches exceptions thrown by the service call, so they
        // propagate out of this suspend function instead of becoming Result.failure.
        val responsePart = touristMicroService.documentUpload(
            file = file.createMultiPartBody(name = "file", contentType = mediaType),
                fileStrategyType = fileStrategyType.value.createRequestBodyWithJson(),
                processKey = processKey.createRequestBodyWithJson()
            )
        // Retrofit's isSuccessful is true only for HTTP 200–299. Every other code, including 1xx
        // and 3xx, takes the else branch below, even though those are not client or server errors.
        return if (responsePart.isSuccessful) {
            // This is a second filter inside the 2xx range. A 2xx code not contained in
            // SUCCESS_RESPONSE_CODES skips both the data check and the dynamic check, and falls to
            // the last branch, which still returns Result.success with only the body's
            // description.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // Data takes priority. When data is non-null, status.code is never examined, so a
                // "dynamic" code sent alongside data is dropped and only data plus description
                // reach the caller.
                if (responsePart.body()?.data != null)
                    // Both fields are read again from body(). Retrofit returns the same converted
                    // object on each call, so these reads see the same body as the null check
                    // above.
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    // This is reached only when data is null and status.code begins with exactly
                    // "dynamic". The check is case-sensitive, and == true turns a null body,
                    // status or code into false. A code such as "dynamicX" becomes
                    // dynamicPageManagerKey "dynamicX" with no description, so callers must look
                    // at that key to tell this result apart from an empty success.
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // Non-2xx handling splits on the numeric HTTP code. In 500–599 the failure gets the
            // default message and the HTTP code as text, for example errorCode "503". In the final
            // else branch, for 1xx or 3xx codes, Retrofit's body() is null on non-2xx responses,
            // so errorMessage becomes null and only the HTTP code text identifies the failure.
            when (responsePart.code()) {
                in 400..499 -> {
                    // The error payload is parsed once and reused for the message, errorCode and
                    // dynamic key. Every read of it goes through ?., so when parsing yields null,
                    // errorCode and dynamicPageManagerKey both end up null.
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    // For 4xx the errorCode is the server's status.code string from the error
                    // body, not the HTTP number. This is unlike the 5xx and other branches. A 404
                    // whose body carries code "E12" yields errorCode "E12"; a 404 with no parsable
                    // body yields errorCode null.
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                // Only these four codes surface the server's own description. A
                                // 422 whose description is "Invalid passport" shows that text, and
                                // a 422 with no description falls back to defaultErrorMessage.
                                // Codes such as 401, 404 or 409 always get defaultErrorMessage,
                                // even when the body has a description.
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                // A 429 ignores the error body's description and uses a bundled,
                                // localized string instead. errorCode and the dynamic key are
                                // still taken from the parsed body, as for other 4xx codes.
                                429 -> {
                                    // Only Language.ENGLISH selects the _en resource, and every
                                    // other value of currentLanguage gets the _tr one. The
                                    // preference is read when the failure is built, so a language
                                    // change applies to the next 429. The strings come from
                                    // com.ralvetro.data.R through CoreLibApplication.instance.
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }


    /**
     * Sends the TouristDocumentRequest to the service as given, with no RequestFactory wrapping,
     * unlike saveAddress. The result type is MSResult<*>, so whatever data the service returns
     * reaches callers untyped and must be cast by them.
     */
    override suspend fun documentValidation(requestDto: TouristDocumentRequest): Result<MSResult<*>> {
        // This is the single network round trip. A thrown exception, for example from connectivity
        // loss, is not turned into a Result here and escapes to the caller's coroutine.
        val responsePart = touristMicroService.documentValidation(
            requestDto = requestDto
        )
        // Status ranges work as in documentUpload: 200–299 goes to the success side, and
        // everything else goes to the failure side keyed on the HTTP code.
        return if (responsePart.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // A validation response that returns any non-null data object takes this branch,
                // even if the object's fields are empty, because only null is tested.
                if (responsePart.body()?.data != null)
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    // The dynamic key is the full status code string, prefix included. Callers
                    // comparing keys must therefore match the whole string, not the part after
                    // "dynamic".
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // A 401 with a parsable body reaches the 4xx branch and gets defaultErrorMessage,
            // because 401 is not among the description-bearing codes. Its dynamic key is still set
            // if the body code starts with "dynamic".
            when (responsePart.code()) {
                in 400..499 -> {
                    // The parsed body feeds three fields. If a change needs another field from the
                    // error payload, read it from this same value rather than parsing again.
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                // Worked case: a 403 whose body has status description "Document
                                // expired" and code "DOC_EXP" produces errorMessage "Document
                                // expired", errorCode "DOC_EXP" and no dynamic key.
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    // The _tr string is the fallback for every non-English
                                    // language value, not only for Turkish.
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Posts a TouristEgmRequest unchanged and returns an untyped MSResult. The mapping below
     * matches documentValidation, so a behaviour change must be made in each method separately.
     */
    override suspend fun egmCall(requestDto: TouristEgmRequest): Result<MSResult<*>> {
        // Only this call touches the network. Everything after it is pure inspection of the
        // returned Response and the parsed error body.
        val responsePart = touristMicroService.egmCall(
            requestDto = requestDto
        )
        return if (responsePart.isSuccessful) {
            // If this call returns 204, it still counts as successful in Retrofit. Whether it then
            // goes down the data path depends on SUCCESS_RESPONSE_CODES; with no body, every
            // branch below yields null fields.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // With no body at all, body()?.data is null and the status code check also yields
                // false. The last inner branch then returns success with a null description.
                if (responsePart.body()?.data != null)
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    // A dynamic key can appear on both sides. Here it comes from a 2xx body as
                    // Result.success, and in the 4xx branch it comes as an MSThrowable field
                    // inside Result.failure, so callers must inspect both.
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // The failure side has three outcomes: 400–499 uses the parsed body, 500–599 uses the
            // default message, and all other non-2xx codes use the HTTP code text with a null
            // message.
            when (responsePart.code()) {
                in 400..499 -> {
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                // For a 400 carrying a body description, that description is shown
                                // to the caller verbatim, without localization by this class.
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Sends the entry date request unchanged and returns an untyped MSResult. Any date formatting
     * is whatever EntryDateRequestDto carries, because nothing here converts it.
     */
    override suspend fun entryDate(requestDto: EntryDateRequestDto): Result<MSResult<*>> {
        val responsePart = touristMicroService.entryDate(
            requestDto = requestDto
        )
        // The same status split applies. A 302 redirect that the HTTP client does not follow would
        // land in the final failure branch with errorCode "302".
        return if (responsePart.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // Data presence alone decides this branch, and the status description is copied
                // alongside it even when it is null.
                if (responsePart.body()?.data != null)
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    // When the entry date call yields no data but a dynamic code, the result has
                    // no description. A UI that shows description text has nothing to display for
                    // this case.
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // For a 500 the errorCode is "500" and the message is the shared default. The body is
            // never parsed in the 5xx branch, so server-sent details are not surfaced.
            when (responsePart.code()) {
                in 400..499 -> {
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                // Worked case: a 417 whose error body lacks a status object gives
                                // errorMessage defaultErrorMessage, errorCode null and
                                // dynamicPageManagerKey null.
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }

    /**
     * This method is typed, so data reaches callers as EsimActivationResponseDto. In the
     * dynamic-key and description-only branches data is still null, so callers must null-check it
     * even on success.
     */
    override suspend fun esimActivation(requestDto: EsimActivationRequestDto): Result<MSResult<EsimActivationResponseDto>> {
        // Passes the activation request straight through, with no wrapping by RequestFactory.
        val responsePart = touristMicroService.esimActivation(
            requestDto = requestDto
        )
        return if (responsePart.isSuccessful) {
            // A successful activation whose HTTP code is outside SUCCESS_RESPONSE_CODES still
            // returns Result.success, but without the activation data, even when the body contains
            // it.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                if (responsePart.body()?.data != null)
                    // The activation payload is returned together with the status description,
                    // which callers can show as a confirmation message.
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    // A dynamic key on a 2xx activation response is returned only when no
                    // activation data came back.
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // Activation failures follow the shared mapping. A 429 here produces the localized
            // throttling text no matter what the server's description says.
            when (responsePart.code()) {
                in 400..499 -> {
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                // Only 400, 403, 417 and 422 pass the server's description
                                // through. Adding another code here changes which message the user
                                // sees for that code.
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Fetches the city list with no parameters. data is typed as
     * ArrayList<TouristAddressResponseDto>, and any ids needed by getCountyList are read from its
     * entries by the caller.
     */
    override suspend fun getCityList(): Result<MSResult<ArrayList<TouristAddressResponseDto>>> {
        val responsePart = touristMicroService.getCityList()
        // The list endpoint shares the mapping of the other suspend methods, so an empty or failed
        // list is distinguished only by the Result and MSResult fields.
        return if (responsePart.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // An empty list is non-null, so a 2xx body with [] takes this branch and returns
                // success with zero cities, not the description-only branch.
                if (responsePart.body()?.data != null)
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    // If the list body has no data but a dynamic code, callers get a key and no
                    // list at all.
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // A 404 on the city list is a 4xx, so errorCode comes from the parsed error body. It
            // is null when that body cannot be parsed, not "404".
            when (responsePart.code()) {
                in 400..499 -> {
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                // For list lookups, only these four codes can carry the server's
                                // wording to the user; other 4xx codes show defaultErrorMessage.
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }

    /**
     * cityId is forwarded to the service without any check here, so an unknown id produces
     * whatever the service returns, mapped by the same rules as the other lists.
     */
    override suspend fun getCountyList(cityId: String): Result<MSResult<ArrayList<TouristAddressResponseDto>>> {
        val responsePart = touristMicroService.getCountyList(
            cityId = cityId
        )
        // As with the city list, an empty county list counts as data and yields success with an
        // empty ArrayList.
        return if (responsePart.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // The typed data keeps its ArrayList element type through MSResult, so callers
                // need no cast here, unlike the untyped methods.
                if (responsePart.body()?.data != null)
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    // The dynamic key for a county lookup is returned only when data is null.
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // Error mapping for county lookups matches the city list, so callers can treat all
            // three address lists with one failure handler.
            when (responsePart.code()) {
                in 400..499 -> {
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                // Worked case: a 400 whose body has description "City not found"
                                // and code "C404" gives errorMessage "City not found" and
                                // errorCode "C404".
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }

    /**
     * countyId is forwarded unchanged. This is the same shape as getCountyList, one level deeper
     * in the address hierarchy.
     */
    override suspend fun getDistrictList(countyId: String): Result<MSResult<ArrayList<TouristAddressResponseDto>>> {
        val responsePart = touristMicroService.getDistrictList(
            countyId = countyId
        )
        // The status split is identical to the other list fetches.
        return if (responsePart.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // A district list of any length, including zero, takes this branch once the body's
                // data is non-null.
                if (responsePart.body()?.data != null)
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // A 5xx here yields errorCode equal to the HTTP code text, so a 502 gives "502", and
            // the message is defaultErrorMessage.
            when (responsePart.code()) {
                in 400..499 -> {
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                // Codes outside this set, such as 404 or 409, get
                                // defaultErrorMessage even when the error body has a description.
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }

    /**
     * The override is named getInternationCountry while the service method is
     * getInternationalCountry; callers use the repository name. Data is an ArrayList of
     * InternationalCountryDto.
     */
    override suspend fun getInternationCountry(): Result<MSResult<ArrayList<InternationalCountryDto>>> {
        val responsePart = touristMicroService.getInternationalCountry()
        // The same mapping as the address lists applies, including success with an empty list when
        // the service returns [].
        return if (responsePart.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // A country list that is present is returned with the description; a dynamic code
                // sent alongside it is ignored.
                if (responsePart.body()?.data != null)
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // Failures on the country list follow the shared three-way split on the HTTP code.
            when (responsePart.code()) {
                in 400..499 -> {
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                // A 422 on this parameterless call still surfaces the server
                                // description when present.
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Posts the order query as given. Data is typed OrderResponseDto, which is non-null only on
     * the data branch.
     */
    override suspend fun getOrders(requestDto: OrderRequestDto): Result<MSResult<OrderResponseDto>> {
        val responsePart = touristMicroService.getOrders(
            requestDto = requestDto
        )
        // Order results use the shared status split; a 2xx code outside SUCCESS_RESPONSE_CODES
        // returns description-only success with no orders.
        return if (responsePart.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // Any non-null order response object takes this branch, whatever the contents of
                // its lists or fields.
                if (responsePart.body()?.data != null)
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    // An order query with no data but a dynamic status returns only the key, so
                    // order screens must handle a success without OrderResponseDto.
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // Order failures reuse the same 4xx, 5xx and other handling, so errorCode is the
            // server code for 4xx and the HTTP code text otherwise.
            when (responsePart.code()) {
                in 400..499 -> {
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Sends the speech-text request unchanged and returns untyped data, so callers cast whatever
     * the text payload is.
     */
    override suspend fun getSpeechText(requestDto: GetSpeechTextRequestDto): Result<MSResult<*>> {
        val responsePart = touristMicroService.getSpeechText(
            requestDto = requestDto
        )
        // The same success and failure split applies as in the other untyped calls.
        return if (responsePart.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // Speech text data, when present, comes with the status description.
                if (responsePart.body()?.data != null)
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // A 429 while requesting speech text yields the localized throttling string, chosen by
            // the current language preference.
            when (responsePart.code()) {
                in 400..499 -> {
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }

    /**
     * The only method here that wraps its request through RequestFactory.getRequestDto before
     * sending. The service therefore receives that wrapper, not the raw SaveAddressRequestDto, and
     * changing this call changes the payload shape.
     */
    override suspend fun saveAddress(requestDto: SaveAddressRequestDto): Result<MSResult<*>> {
        val responsePart = touristMicroService.saveAddress(
            requestDto = RequestFactory.getRequestDto(requestDto)
        )
        // A save that returns 2xx with no data and no dynamic code still yields Result.success,
        // carrying only the description.
        return if (responsePart.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // If the save endpoint echoes data, it is returned untyped, together with the
                // description.
                if (responsePart.body()?.data != null)
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    // A dynamic code from the save endpoint is surfaced only when no data came
                    // back.
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // Save failures use the shared mapping, so a 422 carries the server's validation text
            // when the error body provides one.
            when (responsePart.code()) {
                in 400..499 -> {
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Sends the biometric permission choice as given and returns an untyped MSResult, mapped the
     * same way as the other save call except for the missing RequestFactory wrap.
     */
    override suspend fun saveBiometricPermission(requestDto: SaveBiometricPermissionRequestDto): Result<MSResult<*>> {
        val responsePart = touristMicroService.saveBiometricPermission(
            requestDto = requestDto
        )
        // The status split matches the other methods; a 2xx outside SUCCESS_RESPONSE_CODES still
        // counts as success without data.
        return if (responsePart.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // Data, when present, is returned untyped; without it the method falls through to
                // the dynamic-key or description-only result.
                if (responsePart.body()?.data != null)
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // A permission save rejected with 403 surfaces the body description if one exists,
            // otherwise defaultErrorMessage.
            when (responsePart.code()) {
                in 400..499 -> {
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Uploads a voice recording as a single multipart part named "voiceRecord", with its content
     * type fixed to "video/mp4" whatever format the file actually has. No other form fields are
     * sent.
     */
    override suspend fun speechValidate(file: File): Result<MSResult<*>> {
        // The File is handed to createMultiPartBody as is. Existence and readability of the file
        // are not checked here before the service call.
        val responsePart = touristMicroService.speechValidate(
            voiceRecord = file.createMultiPartBody(name = "voiceRecord", contentType = "video/mp4")
        )
        // Validation results use the shared status split, so a rejected recording shows up either
        // as a 4xx failure or as a 2xx body whose fields the caller inspects.
        return if (responsePart.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(responsePart.code()))
                // When the service returns a validation payload, it is passed back untyped with
                // the description.
                if (responsePart.body()?.data != null)
                    Result.success(
                        MSResult(
                            data = responsePart.body()?.data,
                            description = responsePart.body()?.status?.description
                        )
                    )
                else if (responsePart.body()?.status?.code?.startsWith("dynamic") == true)
                    // A dynamic code on a recording check is returned as the key alone, with no
                    // description.
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = responsePart.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = responsePart.body()?.status?.description
                        )
                    )
            else Result.success(
                MSResult(
                    description = responsePart.body()?.status?.description
                )
            )
        } else {
            // The final else branch here also covers 1xx and 3xx codes, reporting only the HTTP
            // code text with a null message.
            when (responsePart.code()) {
                in 400..499 -> {
                    val errorBody = MSNetworkManager.getParsedErrorResponse(responsePart)
                    Result.failure(
                        MSThrowable(
                            errorMessage = when (responsePart.code()) {
                                // A 400 on the recording upload surfaces the server description,
                                // or defaultErrorMessage when the parsed body has none.
                                400, 403, 417, 422 -> errorBody?.status?.description ?: MSNetworkManager.defaultErrorMessage
                                429 -> {
                                    if (PrefVariables.currentLanguage == Language.ENGLISH) CoreLibApplication.instance.getString(
                                        R.string.error_description_429_en
                                    )
                                    else CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                                }
                                else -> MSNetworkManager.defaultErrorMessage
                            }, errorCode = errorBody?.status?.code, dynamicPageManagerKey = if (errorBody?.status?.code?.startsWith(
                                    "dynamic"
                                ) == true
                            ) errorBody.status?.code else null
                        )
                    )
                }
                in 500..599 -> Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = responsePart.code().toString()
                    )
                )
                else -> Result.failure(
                    MSThrowable(
                        errorMessage = responsePart.body()?.status?.description,
                        errorCode = responsePart.code().toString()
                    )
                )
            }
        }
    }
}
