/*
 * Declares the data contract for changing a campaign: remote calls that each return a Flow of
 * results, and save and get pairs that keep earlier responses in memory so later steps can read
 * them without a new request. Most remote calls wrap their payload in ResponseState, but the two
 * OTP calls use Kotlin's Result, so callers must handle both shapes. The memory getters all have
 * nullable return types, so callers must cope with null, for example when nothing has been saved
 * yet.
 */
package com.sysabex.superonline.campaignchange.domain.repository

import com.ralvetro.data.network.ResponseState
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
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import kotlinx.coroutines.flow.Flow

interface CampaignChangeRepository {
    fun getCustomerPhone(): Flow<ResponseState<CustomerPhoneResponseDTO>>
    /**
     * contractDetailId may be null here, while getRemoteSetContractAndGetCampaigns requires a
     * non-null parentContractDetailId.
     */
    fun getRemoteCreateSessionAndGetContracts(
        orderType: String,
        contractDetailId: String?
    ): Flow<ResponseState<CreateSessionAndGetContractsResponse>>
    fun getRemoteSetContractAndGetCampaigns(
        orderType: String,
        parentContractDetailId: String
    ): Flow<ResponseState<SetContractAndGetCampaignsResponse>>
    /**
     * Only dataOfferId may be null; the memory SetCard methods also take a cardId, which lets an
     * implementation hold one response per card.
     */
    fun getRemoteSetCard(
        campaignId: String,
        cardId: String,
        dataOfferId: String?,
        okdCampaign: Boolean,
        tvCampaign: Boolean
    ): Flow<ResponseState<SetCardResponse>>
    /**
     * callNow is required, but showContract may be null, so an implementation has to decide what a
     * missing value means.
     */
    fun getRemoteSendOrderAndValidate(
        callNow: Boolean,
        showContract: Boolean?
    ): Flow<ResponseState<SendOrderAndValidateResponse>>
    /**
     * Errors surface through Result rather than a ResponseState case, so collectors of the two OTP
     * flows need separate handling from the other remote calls.
     */
    fun getRemoteSendOtp(
        msisdn: String,
        uniqueId: String,
        otpType: String
    ): Flow<Result<CampaignSendOtpResponseDto>>
    fun getRemoteValidateOtp(
        hashKey: String,
        otpValue: String
    ): Flow<Result<CampaignValidationOtpResponseDto>>

    /**
     * checkHboMsisdn is the only nullable flag; the other three flags are plain Booleans.
     */
    fun getRemoteCheckTVPhoneNumber(
        tvMsisdn: String,
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        hasNetflix: Boolean,
        checkHboMsisdn: Boolean?
    ): Flow<ResponseState<CheckTvPhoneNumberResponse>>
    /**
     * gameOfferId is nullable here but required in getRemoteGetValidPhoneNumber.
     */
    fun setOrderLineProperty(
        tvMsisdn: String?,
        gameMsisdn: String?,
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        gameOfferId: String?,
        hasNetflix: Boolean
    ): Flow<ResponseState<SetOrderLinePropertyResponseDTO>>
    /**
     * Three flags (checkHboMsisdn, useTvMsisdn, hboOnlyMode) are nullable; the remaining inputs
     * are required.
     */
    fun getRemoteGetValidPhoneNumber(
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
    ): Flow<ResponseState<GetValidPhoneNumberResponseDTO>>
    fun getRemoteUpdatePermission(
        permissionPhoneNumber: String,
        permissionContentId: String?,
        permissionContentDate: String?
    ): Flow<ResponseState<UpdatePermissionResponse>>

    /**
     * The save methods accept null, and the matching getters return nullable types, so a stored
     * null reads back the same as an empty slot.
     */
    fun saveMemorySendOrder(response: SendOrderAndValidateResponse?)
    fun getMemoryLocalSendOrder():SendOrderAndValidateResponse?
    fun getRemoteGetContracts(): Flow<ResponseState<GetContractsResponse>>

    fun saveMemoryLocalSetContractAndGetCampaigns(response: SetContractAndGetCampaignsResponse?)
    fun getMemoryLocalSetContractAndGetCampaigns() :SetContractAndGetCampaignsResponse?
    fun saveMemoryCampaigns(campaigns:  Map<String, List<CampaignModel>>)
    fun getMemoryLocalCampaigns():  Map<String, List<CampaignModel>>?
    fun clearMemoryCampaigns()
    fun saveMemoryLocalCreateSessionAndGetContracts(response: CreateSessionAndGetContractsResponse?)
    fun getMemoryLocalCreateSessionAndGetContracts(): CreateSessionAndGetContractsResponse?

    fun saveMemoryLocalSetCard(cardId: String, response: SetCardResponse?)
    fun getMemoryLocalSetCard(cardId: String): SetCardResponse?

    fun getCampaignMoreDetails(cardId: String): Flow<ResponseState<GetCampaignMoreDetailsResponse?>>
}
