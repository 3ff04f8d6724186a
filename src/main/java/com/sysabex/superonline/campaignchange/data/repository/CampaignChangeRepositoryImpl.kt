/*
 * Gives the campaign change feature one place to reach its data: network requests go to the remote
 * data source, and earlier responses are cached in and read back from the in-memory data source.
 * Most remote methods hand their call to the inherited apiCall helper, which returns a Flow of
 * ResponseState. The two OTP methods instead build a plain flow that emits the data source's
 * Result as it is. The memory getters, savers and the clear method are synchronous pass-throughs,
 * and every cached value lives in the injected memory data source rather than in this class.
 */
package com.sysabex.superonline.campaignchange.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.superonline.campaignchange.data.network.response.CampaignSendOtpResponseDto
import com.sysabex.superonline.campaignchange.data.network.response.CampaignValidationOtpResponseDto
import com.sysabex.superonline.campaignchange.data.network.response.CheckTvPhoneNumberResponse
import com.sysabex.superonline.campaignchange.data.network.response.CreateSessionAndGetContractsResponse
import com.sysabex.superonline.campaignchange.data.network.response.CustomerPhoneResponseDTO
import com.sysabex.superonline.campaignchange.data.network.response.GetCampaignMoreDetailsResponse
import com.sysabex.superonline.campaignchange.data.network.response.GetContractsResponse
import com.sysabex.superonline.campaignchange.data.network.response.GetValidPhoneNumberResponseDTO
import com.sysabex.superonline.campaignchange.data.network.response.SendOrderAndValidateResponse
import com.sysabex.superonline.campaignchange.data.network.response.SetCardResponse
import com.sysabex.superonline.campaignchange.data.network.response.SetContractAndGetCampaignsResponse
import com.sysabex.superonline.campaignchange.data.network.response.SetOrderLinePropertyResponseDTO
import com.sysabex.superonline.campaignchange.data.network.response.UpdatePermissionResponse
import com.sysabex.superonline.campaignchange.domain.datasource.CampaignChangeMemoryLocalDataSource
import com.sysabex.superonline.campaignchange.domain.datasource.CampaignChangeRemoteDataSource
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both data sources arrive through the injected constructor, and the class keeps no other fields,
 * so instances that share one memory data source read and write the same cache.
 */
@StabilityInferred(parameters = 1)
class CampaignChangeRepositoryImpl @Inject constructor(
    private val remoteDataSource: CampaignChangeRemoteDataSource,
    private val memoryLocalDataSource: CampaignChangeMemoryLocalDataSource
) : BaseRepository(), CampaignChangeRepository {

    // Remote (Network) calls
    override fun getRemoteCreateSessionAndGetContracts(
        orderType: String,
        contractDetailId: String?
    ): Flow<ResponseState<CreateSessionAndGetContractsResponse>> = apiCall {
        // A null contractDetailId is forwarded unchanged, so any handling of the missing id is
        // left to the remote data source.
        remoteDataSource.createSessionAndGetContracts(orderType, contractDetailId)
    }

    override fun getRemoteSetContractAndGetCampaigns(
        orderType: String,
        parentContractDetailId: String
    ): Flow<ResponseState<SetContractAndGetCampaignsResponse>> = apiCall {
        // Unlike the session call's nullable contract id, parentContractDetailId is required here.
        remoteDataSource.setContractAndGetCampaigns(orderType, parentContractDetailId)
    }

    override fun getRemoteSetCard(
        campaignId: String,
        cardId: String,
        dataOfferId: String?,
        okdCampaign: Boolean,
        tvCampaign: Boolean
    ): Flow<ResponseState<SetCardResponse>> = apiCall {
        // Named arguments keep okdCampaign and tvCampaign apart, since both are Booleans side by
        // side and a swap would still compile.
        remoteDataSource.setCard(
            campaignId = campaignId,
            cardId = cardId,
            dataOfferId = dataOfferId,
            okdCampaign = okdCampaign,
            tvCampaign = tvCampaign
        )
    }

    override fun getRemoteSendOrderAndValidate(
        callNow: Boolean,
        showContract: Boolean?
    ): Flow<ResponseState<SendOrderAndValidateResponse>> = apiCall {
        // showContract is nullable and forwarded unchanged, so the data source still receives null
        // as a value separate from false.
        remoteDataSource.sendOrderAndValidate(callNow, showContract)
    }

    override fun getRemoteGetContracts(): Flow<ResponseState<GetContractsResponse>> = apiCall {
        remoteDataSource.getContracts()
    }

    override fun getRemoteGetValidPhoneNumber(
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        checkGameMsisdn: Boolean,
        gameOfferId: String,
        hasNetflix: Boolean,
        checkHboMsisdn: Boolean?,
        sardisId: String,
        useTvMsisdn: Boolean?,
        hboOnlyMode: Boolean?,
        parentContractDetailId: String
    ): Flow<ResponseState<GetValidPhoneNumberResponseDTO>> = apiCall {
        // These ten arguments are passed by position, so their order must match the data source
        // signature exactly. Several are Booleans or nullable Booleans, and swapping two of them
        // would still compile.
        remoteDataSource.getValidPhoneNumber(
            checkIptvMsisdn,
            checkWebtvMsisdn,
            checkGameMsisdn,
            gameOfferId,
            hasNetflix,
            checkHboMsisdn,
            sardisId,
            useTvMsisdn,
            hboOnlyMode,
            parentContractDetailId
        )
    }

    override fun getRemoteCheckTVPhoneNumber(
        tvMsisdn: String,
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        hasNetflix: Boolean,
        checkHboMsisdn: Boolean?
    ): Flow<ResponseState<CheckTvPhoneNumberResponse>> = apiCall {
        // Named arguments tie each of the three Boolean flags to its parameter, and the nullable
        // checkHboMsisdn is passed through as given.
        remoteDataSource.checkTVPhoneNumber(
            tvMsisdn = tvMsisdn,
            checkIptvMsisdn = checkIptvMsisdn,
            checkWebtvMsisdn = checkWebtvMsisdn,
            hasNetflix = hasNetflix,
            checkHboMsisdn = checkHboMsisdn
        )
    }

    override fun getRemoteSendOtp(
        msisdn: String,
        uniqueId: String,
        otpType: String
    ): Flow<Result<CampaignSendOtpResponseDto>> = flow {
        // Each collection runs this block again and calls sendOtp once more, so collecting twice
        // calls it twice. The single emitted value is the data source's Result, not wrapped in
        // ResponseState, and an exception from sendOtp reaches the collector.
        emit(remoteDataSource.sendOtp(msisdn, uniqueId, otpType))
    }

    override fun getRemoteValidateOtp(
        hashKey: String,
        otpValue: String
    ): Flow<Result<CampaignValidationOtpResponseDto>> = flow {
        // Uses the same single-emission pattern as sendOtp: one validateOtp call per collection,
        // with its Result emitted unchanged.
        emit(remoteDataSource.validateOtp(hashKey, otpValue))
    }

    override fun getRemoteUpdatePermission(
        permissionPhoneNumber: String,
        permissionContentId: String?,
        permissionContentDate: String?
    ): Flow<ResponseState<UpdatePermissionResponse>> = apiCall {
        // Both the content id and the content date may be null, and they are forwarded as they are
        // alongside the required phone number.
        remoteDataSource.updatePermission(
            permissionPhoneNumber = permissionPhoneNumber,
            permissionContentId = permissionContentId,
            permissionContentDate = permissionContentDate
        )
    }

    // Local (Memory) calls
    override fun getMemoryLocalCreateSessionAndGetContracts(): CreateSessionAndGetContractsResponse? {
        // A null result is returned as it is, so callers must handle a missing cached session
        // response.
        return memoryLocalDataSource.getCreateSessionAndGetContractsResponse()
    }

    override fun getMemoryLocalSetContractAndGetCampaigns(): SetContractAndGetCampaignsResponse? {
        return memoryLocalDataSource.getSetContractAndGetCampaignsResponse()
    }

    override fun getMemoryLocalSetCard(cardId: String): SetCardResponse? {
        // Cached card responses are looked up by cardId, the same key passed to
        // saveMemoryLocalSetCard, so each card can keep its own response.
        return memoryLocalDataSource.getSetCardResponse(cardId)
    }

    override fun getMemoryLocalCampaigns(): Map<String, List<CampaignModel>>? {
        // Returns a map from String keys to lists of CampaignModel, or null, exactly as the memory
        // data source provides it.
        return memoryLocalDataSource.getCampaigns()
    }

    override fun getMemoryLocalSendOrder(): SendOrderAndValidateResponse? {
        return memoryLocalDataSource.getSendOrderResponse()
    }

    override fun saveMemoryLocalCreateSessionAndGetContracts(
        response: CreateSessionAndGetContractsResponse?
    ) {
        // A null response is accepted and forwarded, so a caller can store null in place of an
        // earlier response.
        memoryLocalDataSource.saveCreateSessionAndGetContractsResponse(response)
    }

    override fun saveMemoryLocalSetContractAndGetCampaigns(
        response: SetContractAndGetCampaignsResponse?
    ) {
        memoryLocalDataSource.saveSetContractAndGetCampaignsResponse(response)
    }

    override fun saveMemoryLocalSetCard(
        cardId: String,
        response: SetCardResponse?
    ) {
        // cardId is the key for this response, and a later save with the same cardId goes to the
        // same key in the memory data source.
        memoryLocalDataSource.saveSetCardResponse(cardId, response)
    }

    override fun saveMemoryCampaigns(campaigns: Map<String, List<CampaignModel>>) {
        // Unlike the other savers, this one takes a non-null map, and clearMemoryCampaigns is the
        // call that removes the campaigns.
        memoryLocalDataSource.saveCampaigns(campaigns)
    }

    override fun saveMemorySendOrder(
        response: SendOrderAndValidateResponse?
    ) {
        memoryLocalDataSource.saveSendOrderResponse(response)
    }

    override fun clearMemoryCampaigns() {
        // Only the campaigns are cleared here; the other cached responses are left to the memory
        // data source's other methods.
        memoryLocalDataSource.clearCampaigns()
    }

    override fun setOrderLineProperty(
        tvMsisdn: String?,
        gameMsisdn: String?,
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        gameOfferId: String?,
        hasNetflix: Boolean
    ): Flow<ResponseState<SetOrderLinePropertyResponseDTO>> = apiCall {
        // Only tvMsisdn, gameMsisdn and gameOfferId may be null, while the three Boolean flags are
        // required. Named arguments keep the two Boolean check flags from being swapped.
        remoteDataSource.setOrderLineProperty(
            tvMsisdn = tvMsisdn,
            gameMsisdn = gameMsisdn,
            checkIptvMsisdn = checkIptvMsisdn,
            checkWebtvMsisdn = checkWebtvMsisdn,
            gameOfferId = gameOfferId,
            hasNetflix = hasNetflix
        )
    }

    override fun getCampaignMoreDetails(cardId: String): Flow<ResponseState<GetCampaignMoreDetailsResponse>> = apiCall {
        // cardId is passed to the remote data source, and the result is wrapped by apiCall like
        // the other remote calls.
        remoteDataSource.getCampaignMoreDetails(cardId)
    }

    override fun getCustomerPhone(): Flow<ResponseState<CustomerPhoneResponseDTO>> = apiCall {
        // Takes no arguments, so the request relies entirely on whatever state the remote data
        // source holds.
        remoteDataSource.getCustomerPhone()
    }
}
