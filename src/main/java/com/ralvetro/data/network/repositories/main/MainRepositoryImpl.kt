/*
 * Gives the rest of the app one entry point to remote calls for chatbot offers, account switching,
 * basket badge counts, transfer auth tokens, Mars reports and security questions. Each
 * Flow-returning method passes its request DTO unchanged to MainRemoteDataSource inside a block
 * given to apiCall from BaseRepository, which turns the call into a Flow of ResponseState. The
 * class keeps no state besides the injected data source. getCardLoadType is the one exception, a
 * suspend call that skips apiCall.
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
import com.ralvetro.data.network.datasources.main.MainRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class MainRepositoryImpl @Inject constructor(
    private val mainRemoteDataSource: MainRemoteDataSource,
) : BaseRepository(), MainRepository {

    /**
     * The remote call sits in a lambda, so when it runs and how often is decided by apiCall, not
     * by this method.
     */
    override fun getChatBotOffer(requestDTO: ChatBotOfferRequestDto): Flow<ResponseState<ChatBotOfferResponseDto>> {
        return apiCall { mainRemoteDataSource.getChatBotOffer(requestDTO) }
    }

    override fun switchAndGetAccount(): Flow<ResponseState<AccountSwitchResponseDto>> {
        return apiCall { mainRemoteDataSource.switchAndGetAccount() }
    }

    override fun getBasketItemsCount(requestDto: BadgeCountRequestDto): Flow<ResponseState<BadgeCountResponseDto>> {
        return apiCall { mainRemoteDataSource.getBasketItemsCount(requestDto) }
    }

    override fun getTransferAuthToken(requestDto: GetAuthTokenRequestDTO): Flow<ResponseState<GetAuthTokenResponseDTO>> {
        return apiCall { mainRemoteDataSource.getTransferAuthToken(requestDto) }
    }

    override fun reportMars(requestDTO: MarsReportRequestDto): Flow<ResponseState<MarsReportResponseDTO>> {
        return apiCall { mainRemoteDataSource.reportMars(requestDTO) }
    }

    override fun getSecurityQuestion(requestDto: GetSecurityQuestionRequestDTO): Flow<ResponseState<GetSecurityQuestionResponseDTO>> {
        return apiCall { mainRemoteDataSource.getSecurityQuestion(requestDto) }
    }

    override fun checkSecurityAnswer(requestDto: CheckSecurityAnswerRequestDTO): Flow<ResponseState<CheckSecurityAnswerResponseDTO>> {
        return apiCall { mainRemoteDataSource.checkSecurityAnswer(requestDto) }
    }



    /**
     * Takes the same ChatBotOfferRequestDto as getChatBotOffer but yields
     * ChatBotSolOfferResponseDto, so the caller picks the offer type by which method it calls.
     */
    override fun getChatBotSolOffer(requestDTO: ChatBotOfferRequestDto): Flow<ResponseState<ChatBotSolOfferResponseDto>> {
        return apiCall { mainRemoteDataSource.getChatBotSolOffer(requestDTO) }

    }

    override fun reportSolOfferMars(requestDTO: SolOfferMarsRequestDto): Flow<ResponseState<SolOfferMarsReportResponseDTO>>{
        return apiCall { mainRemoteDataSource.reportSolOfferMars(requestDTO) }

    }

    /**
     * Unlike the other methods, this must be called from a coroutine, and it hands back the data
     * source's Result as is, so callers handle failure through Result and MSResult rather than
     * ResponseState.
     */
    override suspend fun getCardLoadType(): Result<MSResult<CardLoadType>> {
        return mainRemoteDataSource.getCardLoadType()
    }


}
