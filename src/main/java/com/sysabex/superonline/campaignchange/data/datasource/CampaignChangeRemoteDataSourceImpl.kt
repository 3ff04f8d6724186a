/*
 * Connects the campaign-change remote data source contract to the injected microservice client.
 * Most methods copy their arguments, in order, into a request DTO, wrap it with
 * RequestFactory.getRequestDto, and return the service's ResponseState unchanged. getContracts,
 * getCampaignMoreDetails and getCustomerPhone send no DTO. The two OTP methods run the service
 * response through MSNetworkManager.returnResponse and reduce it to a Kotlin Result that holds
 * only the payload or a failure. The class keeps no state of its own beyond the injected service.
 */
package com.sysabex.superonline.campaignchange.data.datasource

import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.request.CampaignSendOtpRequestDto
import com.sysabex.superonline.campaignchange.data.network.request.CampaignValidateOtpRequestDto
import com.sysabex.superonline.campaignchange.data.network.request.CheckTvPhoneNumberRequestDTO
import com.sysabex.superonline.campaignchange.data.network.request.CreateSessionAndGetContractsRequestDTO
import com.sysabex.superonline.campaignchange.data.network.request.GetValidPhoneNumberRequestDTO
import com.sysabex.superonline.campaignchange.data.network.request.SendOrderAndValidateRequestDTO
import com.sysabex.superonline.campaignchange.data.network.request.SetCardRequestDTO
import com.sysabex.superonline.campaignchange.data.network.request.SetContractAndGetCampaignsRequestDTO
import com.sysabex.superonline.campaignchange.data.network.request.SetOrderLinePropertyRequestDTO
import com.sysabex.superonline.campaignchange.data.network.request.UpdatePermissionRequestDTO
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
import com.sysabex.superonline.campaignchange.domain.CampaignChangeMicroService
import com.sysabex.superonline.campaignchange.domain.datasource.CampaignChangeRemoteDataSource

import javax.inject.Inject

/**
 * The service is supplied through constructor injection and is the only dependency every call goes
 * through.
 */
class CampaignChangeRemoteDataSourceImpl @Inject constructor(
    private val service: CampaignChangeMicroService
) : CampaignChangeRemoteDataSource {
    /**
     * contractDetailId may be null and is put into the DTO as is, with no default or check here.
     */
    override suspend fun createSessionAndGetContracts(
        orderType: String,
        contractDetailId: String?
    ): ResponseState<CreateSessionAndGetContractsResponse> {
        return service.createSessionAndGetContracts(
            RequestFactory.getRequestDto(
                CreateSessionAndGetContractsRequestDTO(
                    orderType,
                    contractDetailId
                )
            )
        )
    }

    /**
     * Unlike contractDetailId in createSessionAndGetContracts, the parent contract id here is
     * non-null, so callers must already have one.
     */
    override suspend fun setContractAndGetCampaigns(
        orderType: String,
        parentContractDetailId: String
    ): ResponseState<SetContractAndGetCampaignsResponse> {
        return service.setContractAndGetCampaigns(
            RequestFactory.getRequestDto(
                SetContractAndGetCampaignsRequestDTO(
                    orderType,
                    parentContractDetailId
                )
            )
        )

    }

    /**
     * Arguments go into SetCardRequestDTO by position. The two Booleans okdCampaign and tvCampaign
     * sit next to each other, so swapping them in either signature still compiles but sends the
     * flags reversed.
     */
    override suspend fun setCard(
        campaignId: String,
        cardId: String,
        dataOfferId: String?,
        okdCampaign: Boolean,
        tvCampaign: Boolean
    ): ResponseState<SetCardResponse> {
        return service.setCard(
            RequestFactory.getRequestDto(
                SetCardRequestDTO(
                    campaignId,
                    cardId,
                    dataOfferId,
                    okdCampaign,
                    tvCampaign
                )
            )
        )
    }

    /**
     * callNow is always sent, while showContract may be null and is passed through unchanged.
     */
    override suspend fun sendOrderAndValidate(
        callNow: Boolean,
        showContract: Boolean?
    ): ResponseState<SendOrderAndValidateResponse> {
        return service.sendOrderAndValidate(
            RequestFactory.getRequestDto(
                SendOrderAndValidateRequestDTO(
                    callNow,
                    showContract
                )
            )
        )
    }

    /**
     * Has no request body, so it skips RequestFactory and returns the service result directly.
     */
    override suspend fun getContracts(): ResponseState<GetContractsResponse> {
        return service.getContracts()
    }

    /**
     * All ten values map by position into GetValidPhoneNumberRequestDTO. Several adjacent
     * parameters share the type Boolean or String, so the order here must match the DTO
     * constructor exactly. Only checkHboMsisdn, useTvMsisdn and hboOnlyMode may be null.
     */
    override suspend fun getValidPhoneNumber(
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
    ): ResponseState<GetValidPhoneNumberResponseDTO> {
        return service.getValidPhoneNumber(
            RequestFactory.getRequestDto(
                GetValidPhoneNumberRequestDTO(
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
            )
        )
    }

    /**
     * Takes the same IPTV, web TV, Netflix and HBO flags as getValidPhoneNumber, plus the number
     * being checked. tvMsisdn is required here.
     */
    override suspend fun checkTVPhoneNumber(
        tvMsisdn: String,
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        hasNetflix: Boolean,
        checkHboMsisdn: Boolean?
    ): ResponseState<CheckTvPhoneNumberResponse> {
        return service.checkTVPhoneNumber(
            RequestFactory.getRequestDto(
                CheckTvPhoneNumberRequestDTO(
                    tvMsisdn,
                    checkIptvMsisdn,
                    checkWebtvMsisdn,
                    hasNetflix,
                    checkHboMsisdn
                )
            )
        )
    }

    /**
     * Both numbers and gameOfferId are nullable, so a call may set only the TV line, only the game
     * line, or neither.
     */
    override suspend fun setOrderLineProperty(
        tvMsisdn: String?,
        gameMsisdn: String?,
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        gameOfferId: String?,
        hasNetflix: Boolean
    ): ResponseState<SetOrderLinePropertyResponseDTO> {
        return service.setOrderLineProperty(
            RequestFactory.getRequestDto(
                SetOrderLinePropertyRequestDTO(
                    tvMsisdn,
                    gameMsisdn,
                    checkIptvMsisdn,
                    checkWebtvMsisdn,
                    gameOfferId,
                    hasNetflix
                )
            )
        )
    }

    /**
     * Only the phone number is required. The content id and date are forwarded as null when
     * absent.
     */
    override suspend fun updatePermission(
        permissionPhoneNumber: String,
        permissionContentId: String?,
        permissionContentDate: String?
    ): ResponseState<UpdatePermissionResponse> {
        return service.updatePermission(
            RequestFactory.getRequestDto(
                UpdatePermissionRequestDTO(
                    permissionPhoneNumber,
                    permissionContentId,
                    permissionContentDate
                )
            )
        )
    }

    /**
     * cardId goes to the service as a plain argument rather than inside a request DTO.
     */
    override suspend fun getCampaignMoreDetails(
        cardId: String
    ): ResponseState<GetCampaignMoreDetailsResponse> {
        return service.getCampaignMoreDetails(cardId)
    }

    override suspend fun getCustomerPhone(): ResponseState<CustomerPhoneResponseDTO> {
        return service.getCustomerPhone()
    }

    /**
     * Returns a Result rather than a ResponseState, so callers handle success and failure with
     * Result's API.
     */
    override suspend fun sendOtp(
        msisdn: String,
        uniqueId: String,
        otpType: String
    ): Result<CampaignSendOtpResponseDto> {
        // returnResponse turns the service's response into a Result. Any failure it reports passes
        // through the mapCatching below untouched, because mapCatching only runs on success.
        val result = MSNetworkManager.returnResponse(service.sendOtp(RequestFactory.getRequestDto(
            CampaignSendOtpRequestDto(msisdn, uniqueId, otpType))
        ))
        
        // A success that carries no data still becomes a failure: mapCatching catches the thrown
        // Exception. For example, if data is null and description is "X", the result is a failure
        // with message "X". If both are null, the message is "OTP send failed".
        return result.mapCatching { msResult ->
            msResult.data ?: throw Exception(msResult.description ?: "OTP send failed")
        }
    }

    override suspend fun validateOtp(
        hashKey: String,
        otpValue: String
    ): Result<CampaignValidationOtpResponseDto> {
        // Follows the same flow as sendOtp: the hash key and the code the user entered are wrapped
        // into a DTO and passed through returnResponse.
        val result = MSNetworkManager.returnResponse(service.validateOtp(RequestFactory.getRequestDto(
            CampaignValidateOtpRequestDto(hashKey, otpValue))
        ))
        
        // A missing payload becomes a failure whose message is the server description, or "OTP
        // validation failed" when that is null too.
        return result.mapCatching { msResult ->
            msResult.data ?: throw Exception(msResult.description ?: "OTP validation failed")
        }
    }
}
