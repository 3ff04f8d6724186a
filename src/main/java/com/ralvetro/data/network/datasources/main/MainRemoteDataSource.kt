/*
 * Declares the suspend contract for general app calls: the card load type, chatbot offers, account
 * switching, basket badge count, transfer auth token, Mars reporting, and security question lookup
 * and answer checking. Apart from the card load type, each method takes a caller-built request DTO
 * where it needs one and returns a ResponseState around the response DTO.
 */
package com.ralvetro.data.network.datasources.main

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
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState

interface MainRemoteDataSource {
    /**
     * Unlike the rest, this returns a Kotlin Result holding an MSResult. Failures arrive as a
     * failed Result, and a success may carry no data, only a description or a dynamic page key.
     */
    suspend fun getCardLoadType(): Result<MSResult<CardLoadType>>
    suspend fun getChatBotOffer(requestDTO: ChatBotOfferRequestDto): ResponseState<ChatBotOfferResponseDto>
    suspend fun switchAndGetAccount(): ResponseState<AccountSwitchResponseDto>
    suspend fun getBasketItemsCount(requestDto: BadgeCountRequestDto): ResponseState<BadgeCountResponseDto>
    suspend fun getTransferAuthToken(requestDto: GetAuthTokenRequestDTO): ResponseState<GetAuthTokenResponseDTO>
    suspend fun reportMars(requestDTO: MarsReportRequestDto): ResponseState<MarsReportResponseDTO>
    suspend fun getSecurityQuestion(requestDto: GetSecurityQuestionRequestDTO): ResponseState<GetSecurityQuestionResponseDTO>
    suspend fun checkSecurityAnswer(requestDto: CheckSecurityAnswerRequestDTO): ResponseState<CheckSecurityAnswerResponseDTO>

    /**
     * Reuses the same request DTO type as getChatBotOffer but yields a ChatBotSolOfferResponseDto.
     */
    suspend fun getChatBotSolOffer(requestDTO: ChatBotOfferRequestDto): ResponseState<ChatBotSolOfferResponseDto>
    suspend fun reportSolOfferMars(requestDTO: SolOfferMarsRequestDto): ResponseState<SolOfferMarsReportResponseDTO>
}
