/*
 * Declares the campaign change and OTP HTTP endpoints as Retrofit suspend functions, each bound to
 * a fixed path and most sending one request DTO as the JSON body. The eleven campaign calls return
 * ResponseState, which is not a Retrofit type, so the Retrofit instance that builds this service
 * must carry an adapter or converter that produces it. The two OTP calls instead return the raw
 * retrofit2.Response around BaseResponseMicroService. Their callers must check the HTTP status and
 * unwrap the body themselves. Every path starts with a slash, so Retrofit resolves it from the
 * host root and drops any path segment of the base URL.
 */
package com.sysabex.superonline.campaignchange.domain

import com.ralvetro.data.model.base.BaseResponseMicroService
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Campaign Change Microservice Retrofit Interface
 */
interface CampaignChangeMicroService {
    
    /**
     * A GET with no parameters, so the phone returned depends only on headers or state the client
     * already carries.
     */
    @GET("/turkcellim_native/campaign/customer-phone")
    suspend fun getCustomerPhone(): ResponseState<CustomerPhoneResponseDTO>
    
    @POST("/turkcellim_native/campaign/valid-phone-number")
    suspend fun getValidPhoneNumber(
        @Body getValidPhoneNumberRequestDTO: GetValidPhoneNumberRequestDTO
    ): ResponseState<GetValidPhoneNumberResponseDTO>

    @POST("/turkcellim_native/campaign/check-phone-number")
    suspend fun checkTVPhoneNumber(
        @Body checkTVPhoneNumberRequestDTO: CheckTvPhoneNumberRequestDTO
    ): ResponseState<CheckTvPhoneNumberResponse>
    
    /**
     * Posts the order. In the remote data source this endpoint takes only callNow and
     * showContract, so the order contents are presumably whatever earlier campaign calls have set.
     */
    @POST("/turkcellim_native/campaign/order")
    suspend fun sendOrderAndValidate(
        @Body sendOrderAndValidateRequestDTO: SendOrderAndValidateRequestDTO
    ): ResponseState<SendOrderAndValidateResponse>
    
    @POST("/turkcellim_native/campaign/order-line-property")
    suspend fun setOrderLineProperty(
        @Body setOrderLinePropertyRequestDTO: SetOrderLinePropertyRequestDTO
    ): ResponseState<SetOrderLinePropertyResponseDTO>
    
    @POST("/turkcellim_native/campaign/permission")
    suspend fun updatePermission(
        @Body updatePermissionRequestDTO: UpdatePermissionRequestDTO
    ): ResponseState<UpdatePermissionResponse>
    
    /**
     * Despite its name, this is a POST to the contracts path. It is the session-creating step,
     * which the remote data source feeds with an orderType and an optional contractDetailId.
     */
    @POST("/turkcellim_native/campaign/contracts")
    suspend fun createSessionAndGetContracts(
        @Body createSessionAndGetContractsRequestDTO: CreateSessionAndGetContractsRequestDTO
    ): ResponseState<CreateSessionAndGetContractsResponse>
    
    /**
     * Unlike the POST to the contracts path above, this GET carries no body and no parameters.
     */
    @GET("/turkcellim_native/campaign/documents")
    suspend fun getContracts(): ResponseState<GetContractsResponse>

    /**
     * Sends the chosen parent contract and returns the campaigns available for it. The memory data
     * source keeps this response so later steps can read it back.
     */
    @POST("/turkcellim_native/campaign/contract-campaigns")
    suspend fun setContractAndGetCampaigns(
        @Body setContractAndGetCampaignsRequestDTO: SetContractAndGetCampaignsRequestDTO
    ): ResponseState<SetContractAndGetCampaignsResponse>

    /**
     * cardId fills the {cardId} path segment and is URL-encoded by default, so a value containing
     * a slash stays one segment rather than adding a path level.
     */
    @GET("/turkcellim_native/campaign/detail/{cardId}")
    suspend fun getCampaignMoreDetails(@Path("cardId") cardId: String): ResponseState<GetCampaignMoreDetailsResponse>

    /**
     * Selects a campaign card. The memory data source stores this response per cardId, so several
     * selected cards can each keep their own result.
     */
    @POST("/turkcellim_native/campaign/card")
    suspend fun setCard(
        @Body setCardRequestDTO: SetCardRequestDTO
    ): ResponseState<SetCardResponse>

    /**
     * Lives under a guest notification path rather than the campaign path. The wrapper is
     * retrofit2.Response, so a non-2xx reply arrives as a Response with a null body instead of a
     * thrown error.
     */
    @POST("/api/guest/notification/otp/send")
    suspend fun sendOtp(
        @Body campaignSendOtpRequestDto: CampaignSendOtpRequestDto
    ): retrofit2.Response<BaseResponseMicroService<CampaignSendOtpResponseDto>>

    /**
     * Returns the same Response-around-BaseResponseMicroService shape as sendOtp, so it needs the
     * same status and body handling.
     */
    @POST("/api/guest/notification/otp/verify")
    suspend fun validateOtp(
        @Body campaignValidateOtpRequestDto: CampaignValidateOtpRequestDto
    ): retrofit2.Response<BaseResponseMicroService<CampaignValidationOtpResponseDto>>
}
