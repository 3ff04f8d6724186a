/*
 * Declares the remote calls of the campaign change flow as suspend functions that take plain
 * values instead of request DTOs. Building the DTOs for CampaignChangeMicroService is therefore
 * left to implementations. Its thirteen methods match the service's thirteen endpoints by name.
 * The eleven campaign calls keep ResponseState, while the two OTP calls switch to Kotlin Result,
 * so implementations must turn the service's raw retrofit2.Response into success or failure.
 */
package com.sysabex.superonline.campaignchange.domain.datasource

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

interface CampaignChangeRemoteDataSource {

    suspend fun getCustomerPhone(): ResponseState<CustomerPhoneResponseDTO>

    /**
     * Several flags are nullable Booleans while the others are not, so callers can pass null for
     * checkHboMsisdn, useTvMsisdn and hboOnlyMode as distinct from false.
     */
    suspend fun getValidPhoneNumber(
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
    ): ResponseState<GetValidPhoneNumberResponseDTO>

    /**
     * Takes the TV number to check, plus the IPTV, web TV, Netflix and HBO flags also used by
     * getValidPhoneNumber. It has no game or contract arguments.
     */
    suspend fun checkTVPhoneNumber(
        tvMsisdn: String,
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        hasNetflix: Boolean,
        checkHboMsisdn: Boolean?
    ): ResponseState<CheckTvPhoneNumberResponse>

    /**
     * Carries only two flags. showContract is nullable, so null is a separate choice from false.
     */
    suspend fun sendOrderAndValidate(
        callNow: Boolean,
        showContract: Boolean?
    ): ResponseState<SendOrderAndValidateResponse>

    /**
     * tvMsisdn, gameMsisdn and gameOfferId are nullable, so a caller can set one property without
     * supplying the others.
     */
    suspend fun setOrderLineProperty(
        tvMsisdn: String?,
        gameMsisdn: String?,
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        gameOfferId: String?,
        hasNetflix: Boolean,
    ): ResponseState<SetOrderLinePropertyResponseDTO>

    /**
     * The phone number is required, while the content id and date may be null.
     */
    suspend fun updatePermission(
        permissionPhoneNumber: String,
        permissionContentId: String?,
        permissionContentDate: String?
    ): ResponseState<UpdatePermissionResponse>

    /**
     * Starts the flow with an orderType. contractDetailId is optional, so a session can be created
     * without naming a contract.
     */
    suspend fun createSessionAndGetContracts(
        orderType: String,
        contractDetailId: String?,
    ): ResponseState<CreateSessionAndGetContractsResponse>

    suspend fun getContracts(): ResponseState<GetContractsResponse>

    /**
     * Unlike createSessionAndGetContracts, parentContractDetailId is required here.
     */
    suspend fun setContractAndGetCampaigns(
        orderType: String,
        parentContractDetailId: String
    ): ResponseState<SetContractAndGetCampaignsResponse>

    suspend fun getCampaignMoreDetails(cardId: String): ResponseState<GetCampaignMoreDetailsResponse>

    /**
     * The campaign and card ids are required and the data offer may be null. The okdCampaign and
     * tvCampaign flags are always sent.
     */
    suspend fun setCard(
        campaignId: String,
        cardId: String,
        dataOfferId: String?,
        okdCampaign: Boolean,
        tvCampaign: Boolean
    ): ResponseState<SetCardResponse>

    /**
     * Returns Result rather than ResponseState. Failure arrives as Result.failure, to be read with
     * getOrNull, onFailure or similar.
     */
    suspend fun sendOtp(
        msisdn: String,
        uniqueId: String,
        otpType: String
    ): Result<CampaignSendOtpResponseDto>

    /**
     * The hashKey pairs the code entered with a previous sendOtp. That response's fields are not
     * shown here, so where the key comes from is up to the caller.
     */
    suspend fun validateOtp(
        hashKey: String,
        otpValue: String
    ): Result<CampaignValidationOtpResponseDto>
}
