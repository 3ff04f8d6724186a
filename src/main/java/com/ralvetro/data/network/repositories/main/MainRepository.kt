/*
 * Declares the data-layer calls for basket badge counts, chat bot offers, account switching,
 * transfer auth tokens, security question checks, Mars reports and the card load type. Nine
 * methods take a request DTO or nothing and return a Flow of ResponseState for callers to collect.
 * getCardLoadType alone is a suspend call, and its value is wrapped twice: first in kotlin.Result,
 * then in MSResult.
 */
package com.ralvetro.data.network.repositories.main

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

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface MainRepository {
    fun getBasketItemsCount(requestDto: BadgeCountRequestDto): Flow<ResponseState<BadgeCountResponseDto>>
    /**
     * Shares its request type with getChatBotSolOffer, and the two differ only in the response
     * type they produce.
     */
    fun getChatBotOffer(requestDTO: ChatBotOfferRequestDto): Flow<ResponseState<ChatBotOfferResponseDto>>
    fun getChatBotSolOffer(requestDTO: ChatBotOfferRequestDto): Flow<ResponseState<ChatBotSolOfferResponseDto>>
    /**
     * The only Flow method here that takes no parameter.
     */
    fun switchAndGetAccount():Flow<ResponseState<AccountSwitchResponseDto>>
    fun getTransferAuthToken(requestDto: GetAuthTokenRequestDTO): Flow<ResponseState<GetAuthTokenResponseDTO>>
    fun getSecurityQuestion(requestDto: GetSecurityQuestionRequestDTO): Flow<ResponseState<GetSecurityQuestionResponseDTO>>
    fun checkSecurityAnswer(requestDto: CheckSecurityAnswerRequestDTO): Flow<ResponseState<CheckSecurityAnswerResponseDTO>>
    /**
     * reportMars and reportSolOfferMars each take their own request DTO and return a matching
     * report response.
     */
    fun reportMars(requestDTO: MarsReportRequestDto): Flow<ResponseState<MarsReportResponseDTO>>
    fun reportSolOfferMars(requestDTO: SolOfferMarsRequestDto): Flow<ResponseState<SolOfferMarsReportResponseDTO>>
    /**
     * Result here is kotlin.Result, imported explicitly. Callers unwrap it first, then read the
     * MSResult that holds the CardLoadType.
     */
    suspend fun getCardLoadType(): Result<MSResult<CardLoadType>>
}
