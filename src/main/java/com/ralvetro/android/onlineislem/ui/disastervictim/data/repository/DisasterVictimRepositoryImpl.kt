/*
 * Wraps the disaster-victim remote calls and turns each raw HTTP response into a Kotlin Result
 * holding an MSResult on success or an MSThrowable on failure. Five suspend methods share one
 * inline mapping. A 2xx reply becomes a success carrying data, a dynamic page key or only a status
 * description. 4xx, 5xx and other codes become failures whose message is chosen by status class.
 * 4xx bodies are parsed again through MSNetworkManager, and the 429 text is localised from
 * PrefVariables.currentLanguage. The biometric-permission call instead hands its request to the
 * inherited apiCall and exposes a Flow of ResponseState.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.data.repository

import com.ralvetro.android.onlineislem.ui.disastervictim.data.datasource.DisasterVictimRemoteDataSource
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.CheckMissingDocsRequestDTO
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.DocumentTicketRequestDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.OwnerVerificationRequestDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.response.DocumentTicketResponseDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.response.LastOrderResponseDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.response.SaveBiometricPermissionResponseDto
import com.ralvetro.android.onlineislem.ui.disastervictim.domain.repository.DisasterVictimRepository
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state besides the injected data source, so every method is independent and they can be
 * called in any order.
 */
class DisasterVictimRepositoryImpl @Inject constructor(
    private val disasterVictimDataSource: DisasterVictimRemoteDataSource
) : BaseRepository(), DisasterVictimRepository {


    /**
     * Every HTTP response that arrives is turned into a Result. A 2xx without data still counts as
     * a success, so callers must inspect MSResult.data, dynamicPageManagerKey and description
     * rather than relying on isSuccess alone.
     */
    override suspend fun checkMissingDocument(requestDTO: CheckMissingDocsRequestDTO): Result<MSResult<Boolean>> {
        // No try/catch surrounds this suspending call, so an exception thrown by the data source
        // reaches the caller directly instead of becoming a Result.failure.
        val response = disasterVictimDataSource.checkMissingDocs(requestDTO)
        return if (response.isSuccessful) {
            // isSuccessful only shows the code is 2xx. A 2xx code that is not in
            // SUCCESS_RESPONSE_CODES skips the data checks and still yields a success carrying
            // only the description.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val body = response.body()?.data
                if (body != null) {
                    // This inner return exits the whole function rather than the if-expression.
                    // Non-null data therefore takes priority over any dynamic status code in the
                    // same body.
                    return Result.success(MSResult(
                        data = body,
                        description = response.body()?.status?.description
                    ))
                }
                // Reached only when data is null. A status code beginning with "dynamic" is passed
                // through whole as the page key, and the description is dropped in that case.
                if (response.body()?.status?.code?.startsWith("dynamic") == true){
                    return Result.success(MSResult(
                        dynamicPageManagerKey = response.body()?.status?.code
                    ))
                }

                // Fallback when the body has neither data nor a dynamic status code, including
                // when the body itself is null, which leaves description null too.
                Result.success(MSResult(description = response.body()?.status?.description))
            } else {
                // Same shape as the fallback above, reached for 2xx codes that are absent from
                // SUCCESS_RESPONSE_CODES.
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else when (response.code()) {
            in 400..499 -> {
                // The error body is parsed separately on this path. If parsing yields null, the
                // message falls back to defaultErrorMessage and the error code becomes null.
                val code = MSNetworkManager.getParsedErrorResponse(response)
                val msg = when (response.code()) {
                    // Only these four codes show the server's own description. For example, a 422
                    // with a parsed description shows that text verbatim, while a 422 whose body
                    // cannot be parsed shows defaultErrorMessage.
                    400,403,417,422 -> code?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    429 -> {
                        // A 429 ignores the server text. Language.ENGLISH picks the _en string
                        // resource, and any other value of currentLanguage picks the _tr resource.
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }
                // errorCode comes from the parsed body's status code, not the HTTP number, so a
                // 429 whose body cannot be parsed gives a null errorCode. dynamicPageManagerKey is
                // set only when that code starts with "dynamic".
                Result.failure(
                    MSThrowable(
                        errorMessage = msg,
                        errorCode = code?.status?.code,
                        dynamicPageManagerKey = if (code?.status?.code?.startsWith("dynamic") == true) code?.status?.code else null
                    )
                )
            }
            in 500..599 -> Result.failure(
                MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
            )
            else -> Result.failure(
                MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
            )
        }
    }

    /**
     * Sends the identity image part together with the ticket id. The response mapping matches
     * checkMissingDocument step for step. This includes the 5xx branch, which reports
     * defaultErrorMessage with the HTTP code as a string (a 503 gives errorCode "503"). It also
     * includes the last branch for codes outside 2xx, 4xx and 5xx, which uses the body's status
     * description.
     */
    override suspend fun digitalDocumentStore(
        identityFrontBackFace: MultipartBody.Part,
        ticketId: RequestBody
    ): Result<MSResult<Unit>> {
        // ticketId is a RequestBody so it can travel as a multipart field next to the file part.
        // Both arrive already built from the caller and are forwarded unchanged.
        val response = disasterVictimDataSource.digitalDocumentStore(identityFrontBackFace,ticketId)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // The result type is MSResult<Unit>, so non-null data only marks a plain success
                // with a description and carries no payload.
                val body = response.body()?.data
                if (body != null) {
                    return Result.success(MSResult(
                        data = body,
                        description = response.body()?.status?.description
                    ))
                }
                if (response.body()?.status?.code?.startsWith("dynamic") == true){
                    return Result.success(MSResult(
                        dynamicPageManagerKey = response.body()?.status?.code
                    ))
                }

                Result.success(MSResult(description = response.body()?.status?.description))
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else when (response.code()) {
            in 400..499 -> {
                val code = MSNetworkManager.getParsedErrorResponse(response)
                val msg = when (response.code()) {
                    400,403,417,422 -> code?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }
                Result.failure(
                    MSThrowable(
                        errorMessage = msg,
                        errorCode = code?.status?.code,
                        dynamicPageManagerKey = if (code?.status?.code?.startsWith("dynamic") == true) code?.status?.code else null
                    )
                )
            }
            in 500..599 -> Result.failure(
                MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
            )
            else -> Result.failure(
                MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
            )
        }
    }

    /**
     * Requests a document ticket. On the data branch the DocumentTicketResponseDto arrives as
     * MSResult.data. Every other success from this method carries only a description or a dynamic
     * page key, so callers must handle a null data field.
     */
    override suspend fun digitalDocumentTicket(
        requestDto: DocumentTicketRequestDto,
    ): Result<MSResult<DocumentTicketResponseDto>> {
        val response = disasterVictimDataSource.digitalDocumentTicket(requestDto)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // A trailing comma closes the parameter list above, which changes nothing. From
                // here on the flow is the same data, then dynamic key, then description order as
                // in the other methods.
                val body = response.body()?.data
                if (body != null) {
                    return Result.success(MSResult(
                        data = body,
                        description = response.body()?.status?.description
                    ))
                }
                if (response.body()?.status?.code?.startsWith("dynamic") == true){
                    return Result.success(MSResult(
                        dynamicPageManagerKey = response.body()?.status?.code
                    ))
                }
                Result.success(MSResult(description = response.body()?.status?.description))
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else when (response.code()) {
            in 400..499 -> {
                val code = MSNetworkManager.getParsedErrorResponse(response)
                val msg = when (response.code()) {
                    400,403,417,422 -> code?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }
                Result.failure(
                    MSThrowable(
                        errorMessage = msg,
                        errorCode = code?.status?.code,
                        dynamicPageManagerKey = if (code?.status?.code?.startsWith("dynamic") == true) code?.status?.code else null
                    )
                )
            }
            in 500..599 -> Result.failure(
                MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
            )
            else -> Result.failure(
                MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
            )
        }
    }

    /**
     * mainReasonId is forwarded untouched. A 2xx with null data returns success without any
     * LastOrderResponseDto, so a missing order is not reported as a failure.
     */
    override suspend fun getLatestOrder(mainReasonId: Int): Result<MSResult<LastOrderResponseDto>> {
        val response = disasterVictimDataSource.getLatestOrder(mainReasonId)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val body = response.body()?.data
                if (body != null) {
                    return Result.success(MSResult(
                        data = body,
                        description = response.body()?.status?.description
                    ))
                }
                if (response.body()?.status?.code?.startsWith("dynamic") == true){
                    return Result.success(MSResult(
                        dynamicPageManagerKey = response.body()?.status?.code
                    ))
                }

                Result.success(MSResult(description = response.body()?.status?.description))
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else when (response.code()) {
            in 400..499 -> {
                val code = MSNetworkManager.getParsedErrorResponse(response)
                // As in the other methods, a 4xx outside 400, 403, 417, 422 and 429, such as 404,
                // gets defaultErrorMessage even when the parsed body has a description.
                val msg = when (response.code()) {
                    400,403,417,422 -> code?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }
                Result.failure(
                    MSThrowable(
                        errorMessage = msg,
                        errorCode = code?.status?.code,
                        dynamicPageManagerKey = if (code?.status?.code?.startsWith("dynamic") == true) code?.status?.code else null
                    )
                )
            }
            in 500..599 -> Result.failure(
                MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
            )
            else -> Result.failure(
                MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
            )
        }
    }

    /**
     * Data is Unit here as well. The verification outcome is read from whether the Result is a
     * success and, on failure, from the MSThrowable fields.
     */
    override suspend fun ownerVerification(requestDto: OwnerVerificationRequestDto): Result<MSResult<Unit>> {
        val response = disasterVictimDataSource.ownerVerification(requestDto)
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val body = response.body()?.data
                if (body != null) {
                    return Result.success(MSResult(
                        data = body,
                        description = response.body()?.status?.description
                    ))
                }
                if (response.body()?.status?.code?.startsWith("dynamic") == true){
                    return Result.success(MSResult(
                        dynamicPageManagerKey = response.body()?.status?.code
                    ))
                }
                // Unlike the first three methods, no blank line separates this fallback from the
                // dynamic check. The behaviour is the same: description only, no data and no page
                // key.
                Result.success(MSResult(description = response.body()?.status?.description))
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else when (response.code()) {
            in 400..499 -> {
                val code = MSNetworkManager.getParsedErrorResponse(response)
                val msg = when (response.code()) {
                    400,403,417,422 -> code?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }
                    }
                    else -> MSNetworkManager.defaultErrorMessage
                }
                Result.failure(
                    MSThrowable(
                        errorMessage = msg,
                        errorCode = code?.status?.code,
                        dynamicPageManagerKey = if (code?.status?.code?.startsWith("dynamic") == true) code?.status?.code else null
                    )
                )
            }
            in 500..599 -> Result.failure(
                MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
            )
            else -> Result.failure(
                MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
            )
        }
    }

    /**
     * Unlike the five methods above, this one is not suspend and does no mapping of its own. The
     * data source call is passed as a block to BaseRepository.apiCall, which produces the Flow of
     * ResponseState, so its error handling follows apiCall rather than the branches in this class.
     */
    override fun saveBiometricPermission(request: SaveBiometricPermissionRequestDto): Flow<ResponseState<SaveBiometricPermissionResponseDto>> = apiCall {
        disasterVictimDataSource.saveBiometricPermission(request)
    }


}
