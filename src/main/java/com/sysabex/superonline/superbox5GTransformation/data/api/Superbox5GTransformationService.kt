/*
 * Declares the remote endpoints of a relocation and campaign flow as Retrofit suspend functions.
 * They cover customer validation; relocation, address and uag availability checks; asset details;
 * order placement; and campaign summary, contract and detail lookups. Each method sends one
 * request, with query, path or body values taken from its arguments. The interface holds no state
 * and fixes no call order, so callers decide the sequence and act on the results. Two path
 * families appear: only the two methods under /api return a raw Response of
 * BaseResponseMicroService, and the rest return ResponseState directly.
 */
package com.sysabex.superonline.superbox5GTransformation.data.api

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationCampaignOrderRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationGetAssetDetailsRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationGetCampaignContractsRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationGetContractCampaignsRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationUagAvailabilityRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationUagOrderRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationAddressAvailabilityResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationCampaignOrderResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationCampaignResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationGetAssetDetailsResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationGetContractCampaignsResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationGetMoreCampaignDetailResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationRelocationAvailabilityResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationUagAvailabilityResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationUagOrderResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationUserValidationResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the base URL's host root and
 * drops any path segment the base URL carries. A null dslLeanType is left out of the relocation
 * query, while bundleContractDetailId and orderType are always sent. Path values such as cardId
 * are URL-encoded by default, so a slash inside an id becomes %2F rather than a new segment. For
 * the two Response-returning calls, the caller must check isSuccessful and treat body() as
 * possibly null. A non-2xx reply arrives as a Response rather than as an exception.
 */
interface Superbox5GTransformationService {

    // Check customer validation
    @GET("/turkcellim_native/relocation/uag/customer-validation")
    suspend fun checkCustomerValidation(): ResponseState<Superbox5GTransformationUserValidationResponseDto>

    // Check relocation availability
    @GET("/turkcellim_native/relocation/uag/relocation-availability")
    suspend fun checkRelocationAvailability(
        @Query("bundleContractDetailId")
        bundleContractDetailId: String,
        @Query("dslLeanType")
        dslLeanType: String?,
    ): ResponseState<Superbox5GTransformationRelocationAvailabilityResponseDto>

    // Get asset details service
    @POST("/turkcellim_native/relocation/uag/asset-details")
    suspend fun getAssetDetails(
        @Body getAssetDetailsRequestDto: Superbox5GTransformationGetAssetDetailsRequestDto
    ): ResponseState<Superbox5GTransformationGetAssetDetailsResponseDto>

    // UagOrder service
    @POST("/turkcellim_native/relocation/uag/uag-order")
    suspend fun uagOrder(
        @Body getUagOrderRequestDto: Superbox5GTransformationUagOrderRequestDto
    ): ResponseState<Superbox5GTransformationUagOrderResponseDto>

    // Get campaign summary
    @POST("/turkcellim_native/campaign/card")
    suspend fun getCampaignSummary(
        @Body campaignOrderRequestDto: Superbox5GTransformationCampaignOrderRequestDto
    ): ResponseState<Superbox5GTransformationCampaignOrderResponseDto>

    // Check address availability service
    @GET("/api/relocation/uag/v1/availability/5g/delivery-address/{delivery_address_id}")
    suspend fun checkAddressAvailability(
        @Path("delivery_address_id") deliveryAddressId: String?,
        @Query("orderType") orderType: String
    ): Response<BaseResponseMicroService<Superbox5GTransformationAddressAvailabilityResponseDto>>

    // Check uag availability service
    @POST("/turkcellim_native/relocation/uag/uag-availability")
    suspend fun uagAvailability(
        @Body getAssetDetailsRequestDto: Superbox5GTransformationUagAvailabilityRequestDto
    ): ResponseState<Superbox5GTransformationUagAvailabilityResponseDto>

    // Get campaign contracts
    @POST("/turkcellim_native/campaign/contracts")
    suspend fun getCampaignContracts(
        @Body getCampaignContractsRequestDto: Superbox5GTransformationGetCampaignContractsRequestDto
    ): ResponseState<Superbox5GTransformationCampaignResponseDto>

    // Get more campaign details
    @GET("/turkcellim_native/campaign/detail/{cardId}")
    suspend fun getMoreCampaignDetails(
        @Path("cardId")
        cardId: String
    ): ResponseState<Superbox5GTransformationGetMoreCampaignDetailResponseDto>

    // Get contract campaigns
    @POST("/api/campaign/v2/contract-campaigns")
    suspend fun getContractCampaigns(
        @Body getContractCampaignsRequestDto: Superbox5GTransformationGetContractCampaignsRequestDto
    ): Response<BaseResponseMicroService<Superbox5GTransformationGetContractCampaignsResponseDto>>
}
