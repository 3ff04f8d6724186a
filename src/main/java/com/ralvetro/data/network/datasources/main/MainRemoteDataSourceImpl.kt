/*
 * Implements the main remote contract over HesabimService, and most methods pass the request
 * straight to the service and return its ResponseState. getCardLoadType instead reads the raw HTTP
 * response and maps it into a Kotlin Result. Successful responses become a success holding data, a
 * dynamic page key or only a description. 4xx, 5xx and other codes become failures carrying an
 * MSThrowable, with the 429 text chosen by the language in PrefVariables.
 */
package com.ralvetro.data.network.datasources.main

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.enums.CardLoadType
import com.ralvetro.data.model.request.BadgeCountRequestDto
import com.ralvetro.data.model.request.ChatBotOfferRequestDto
import com.ralvetro.data.model.request.GetAuthTokenRequestDTO
import com.ralvetro.data.model.request.loginsdk.CheckSecurityAnswerRequestDTO
import com.ralvetro.data.model.request.loginsdk.GetSecurityQuestionRequestDTO
import com.ralvetro.data.model.request.report.MarsReportRequestDto
import com.ralvetro.data.model.request.report.SolOfferMarsRequestDto
import com.ralvetro.data.model.response.AccountSwitchResponseDto
import com.ralvetro.data.model.response.BadgeCountResponseDto
import com.ralvetro.data.model.response.ChatBotOfferResponseDto
import com.ralvetro.data.model.response.ChatBotSolOfferResponseDto
import com.ralvetro.data.model.response.GetAuthTokenResponseDTO
import com.ralvetro.data.model.response.loginsdk.CheckSecurityAnswerResponseDTO
import com.ralvetro.data.model.response.loginsdk.GetSecurityQuestionResponseDTO
import com.ralvetro.data.model.response.report.MarsReportResponseDTO
import com.ralvetro.data.model.response.report.SolOfferMarsReportResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainRemoteDataSourceImpl @Inject constructor(val hesabimService: HesabimService) : MainRemoteDataSource {
    /**
     * Example: a successful response whose code is in SUCCESS_RESPONSE_CODES, with null data and
     * status code "dynamicOffer", yields a success with only dynamicPageManagerKey set. The same
     * body with a code outside that set yields a success with only the description.
     */
    override suspend fun getCardLoadType(): Result<MSResult<CardLoadType>> {
        val call = hesabimService.getCardLoadType()
        val response = call
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data: CardLoadType? = response.body()?.data
                // Data takes priority, so a body with both data and a dynamic status code returns
                // the data and description and drops the key.
                if (data != null) {
                    return Result.success(MSResult(data = data, description = response.body()?.status?.description))
                }
                else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    return Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                }
                else {
                    // This is the inner if's value rather than a return, so a response with
                    // neither data nor a dynamic code is still a success whose description may be
                    // null.
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                return Result.success(MSResult(description = response.body()?.status?.description))
            }
        }
        else if (response.code() in 400..499) {
            // The error body is parsed once; only validation-type codes use the server's description
            val parsedErrorResponse = MSNetworkManager.getParsedErrorResponse(response)
            // For 400, 403, 417 and 422 the server description is used, with the default message
            // when the parsed body or its description is null. 429 uses a localized resource, and
            // every other 4xx uses the default. errorCode is the parsed body's status code, not
            // the HTTP code.
            Result.failure(MSThrowable(errorMessage = if (response.code() == 400
                    || response.code() == 403 || response.code() == 417 || response.code() == 422) parsedErrorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage else if (response.code() == 429) {
                // Only English selects the _en string; any other language gets the _tr string.
                if (PrefVariables.currentLanguage == Language.ENGLISH) {
                    CoreLibApplication.instance.getString(R.string.error_description_429_en)
                } else {
                    CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                }
            } else { MSNetworkManager.defaultErrorMessage }, errorCode = parsedErrorResponse?.status?.code, dynamicPageManagerKey = parsedErrorResponse?.status?.code.takeIf {
                // The key is set only when the error status code starts with "dynamic"; otherwise
                // it is null.
                it?.startsWith("dynamic") == true
            }))
        }
        else if (response.code() in 500..599) {
            // Server errors ignore the body and report the HTTP code as text, so 503 gives
            // errorCode "503".
            Result.failure(MSThrowable(errorMessage = MSNetworkManager.defaultErrorMessage, errorCode = response.code().toString()))
        }
        else {
            // Covers unsuccessful codes outside 400 to 599, and errorMessage comes from body()
            // rather than the error body, so it may be null.
            Result.failure(MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString()))
        }
    }

    override suspend fun getChatBotOffer(requestDTO: ChatBotOfferRequestDto): ResponseState<ChatBotOfferResponseDto> {
        return hesabimService.getChatBotOffer(requestDTO)
    }

    override suspend fun switchAndGetAccount(): ResponseState<AccountSwitchResponseDto> {
        // This and the other passthroughs add no mapping, so callers see the service's
        // ResponseState unchanged.
        return hesabimService.switchAndGetAccountWithCoroutine()
    }

    override suspend fun getBasketItemsCount(requestDto: BadgeCountRequestDto): ResponseState<BadgeCountResponseDto> {
        return hesabimService.getBasketItemsCount(requestDto)
    }

    override suspend fun getTransferAuthToken(requestDto: GetAuthTokenRequestDTO): ResponseState<GetAuthTokenResponseDTO> {
        return hesabimService.getTransferAuthTokenWithCoroutine(requestDto)
    }

    override suspend fun reportMars(requestDTO: MarsReportRequestDto): ResponseState<MarsReportResponseDTO> {
        return hesabimService.reportMarsWithCoroutine(requestDTO)
    }

    override suspend fun getSecurityQuestion(requestDto: GetSecurityQuestionRequestDTO): ResponseState<GetSecurityQuestionResponseDTO> {
        return hesabimService.getSecurityQuestionWithCoroutine(requestDto)
    }

    override suspend fun checkSecurityAnswer(requestDto: CheckSecurityAnswerRequestDTO): ResponseState<CheckSecurityAnswerResponseDTO> {
        return hesabimService.checkSecurityAnswerWithCoroutine(requestDto)
    }

    override suspend fun getChatBotSolOffer(requestDTO: ChatBotOfferRequestDto): ResponseState<ChatBotSolOfferResponseDto> {
        return hesabimService.getChatBotSolOffer(requestDTO)
    }

    override suspend fun reportSolOfferMars(requestDTO: SolOfferMarsRequestDto): ResponseState<SolOfferMarsReportResponseDTO> {
        return hesabimService.sendMarsReportForSolOffer(requestDTO)
    }

}
