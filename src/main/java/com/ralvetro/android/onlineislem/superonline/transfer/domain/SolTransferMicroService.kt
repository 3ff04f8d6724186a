/*
 * Maps the relocation, transfer and campaign back-end operations onto HTTP calls, one suspend
 * function per endpoint, so each must be called from a coroutine. Retrofit builds the
 * implementation from the annotations alone, and the interface holds no state of its own. Every
 * path starts with a slash, so Retrofit resolves it against the host of the base URL and drops any
 * path the base URL carries. All calls but setSuperBoxContractAndGetCampaigns return
 * ResponseState, whose success and failure handling lives outside this interface. The address list
 * calls each take at most one id, with getCityList taking none.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.AssetDetailsRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.CreateMoveOrderRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.CreateSessionAndGetContractsRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.CreateUAGOrderRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.NumberTransferInfoRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.SafeInternetProfilesRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.SaveAddressRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.ServiceAvailabilityRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.SetContractAndGetCampaignsRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.UagAvailabilityRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.MoveOrderResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.SafeInternetProfilesResponse
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.UAGOrderResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address.ApartmentListResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address.BuildingListResponseDto
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address.CityListResponseDto
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address.DistrictListResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address.QuarterListResponseDto
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address.StreetListResponseDto
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign.SetContractAndGetCampaignsResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.MoveAvailabilityResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.NumberAvailabilityResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.NumberTransferInfoDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.SaveAddressResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.ServiceAvailabilityResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.UagAvailabilityResponseDto
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences.FeeListResponseDto
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences.FutureDateListResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences.InterruptListResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationhistory.CancelOrderResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationhistory.TransferRelocationHistoryResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationsummary.RelocationTechnicalTeamInfoResponse
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationsummary.TransferRequestsResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection.CheckCustomerResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection.CreateSessionAndGetContractsResponse
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection.GetAssetDetailsResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection.RelocationAvailabilityResponseDTO
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.request.GetValidPhoneNumberRequestDTO
import com.sysabex.superonline.campaignchange.data.network.request.SetOrderLinePropertyRequestDTO
import com.sysabex.superonline.campaignchange.data.network.response.GetValidPhoneNumberResponseDTO
import com.sysabex.superonline.campaignchange.data.network.response.SetOrderLinePropertyResponseDTO

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SolTransferMicroService {

    @POST("/turkcellim_native/campaign/contracts")
    suspend fun createSessionAndGetContracts(
        @Body createSessionAndGetContractsRequestDTO: CreateSessionAndGetContractsRequestDTO?
    ): ResponseState<CreateSessionAndGetContractsResponse>

    /**
     * Sends neither query nor body, so the request carries only what the shared HTTP client adds
     * to every call.
     */
    @GET("/turkcellim_native/relocation/uag/customer-validation")
    suspend fun checkCustomerValidation(): ResponseState<CheckCustomerResponseDTO>

    /**
     * When bundleProductCode is null, Retrofit leaves the parameter out of the URL entirely rather
     * than sending an empty value.
     */
    @GET("/turkcellim_native/relocation/interrupt-list")
    suspend fun getInterruptList(
        @Query("bundleProductCode") bundleProductCode: String?
    ): ResponseState<InterruptListResponseDTO>

    @GET("/turkcellim_native/relocation/future-date-list")
    suspend fun getFutureDateList(
        @Query("processType") processType: String?
    ): ResponseState<FutureDateListResponseDTO>

    /**
     * Builds the query string from up to four values, each one omitted when null. For example, if
     * only bundleOfferId is set to abc, the request becomes fee-list?bundleOfferId=abc. The auto
     * id is sent as a number and the other values as text.
     */
    @GET("/turkcellim_native/relocation/fee-list")
    suspend fun getFeeList(
        @Query("bundleContractDetailAutoId") bundleContractDetailAutoId: Long?,
        @Query("bundleContractDetailId") bundleContractDetailId: String?,
        @Query("bundleOfferId") bundleOfferId: String?,
        @Query("billStartDate") billStartDate: String?,
    ): ResponseState<FeeListResponseDto>

    /**
     * The summary is keyed by orderAutoId, the same query name used by getRelocationHistory and
     * cancelOrder.
     */
    @GET("/turkcellim_native/relocation/uag/summary")
    suspend fun getRelocationSummary(
        @Query("orderAutoId") orderAutoId: Long?
    ): ResponseState<TransferRequestsResponseDTO>

    /**
     * Sends the value under the name orderId, not orderAutoId as the summary call does, so the
     * caller must pass the id the crew-info endpoint expects.
     */
    @GET("/turkcellim_native/relocation/uag/crew-info")
    suspend fun getRelocationTechnicalTeamInfo(
        @Query("orderId") orderId: Long?
    ): ResponseState<RelocationTechnicalTeamInfoResponse>

    /**
     * Places the UAG order from the body DTO; moveOrder below uses a different path, request type
     * and response type.
     */
    @POST("/turkcellim_native/relocation/uag/uag-order")
    suspend fun uagOrder(
        @Body requestDto: CreateUAGOrderRequestDTO?
    ): ResponseState<UAGOrderResponseDTO>

    @POST("/turkcellim_native/relocation/move-order")
    suspend fun moveOrder(
        @Body requestDto: CreateMoveOrderRequestDTO?
    ): ResponseState<MoveOrderResponseDTO>

    /**
     * The id is a non-null Long, so the query parameter is always present, unlike the nullable ids
     * used by most other calls.
     */
    @GET("/turkcellim_native/relocation/uag/history")
    suspend fun getRelocationHistory(
        @Query("orderAutoId") orderAutoId: Long
    ): ResponseState<TransferRelocationHistoryResponseDTO>

    @POST("/turkcellim_native/relocation/uag/uag-availability")
    suspend fun checkUagAvailability(
        @Body requestDto: UagAvailabilityRequestDTO?
    ): ResponseState<UagAvailabilityResponseDto>

    @POST("/turkcellim_native/relocation/uag/address")
    suspend fun saveAddress(
        @Body requestDto: SaveAddressRequestDTO?
    ): ResponseState<SaveAddressResponseDTO>

    @POST("/turkcellim_native/relocation/uag/asset-details")
    suspend fun getAssetDetails(
        @Body requestDto: AssetDetailsRequestDTO?
    ): ResponseState<GetAssetDetailsResponseDTO>

    /**
     * Uses HTTP DELETE with the id in the query string and no body. As with getRelocationHistory,
     * the id cannot be null, so it is always sent.
     */
    @DELETE("/turkcellim_native/relocation/uag/cancel-order")
    suspend fun cancelOrder(
        @Query("orderAutoId") orderAutoId: Long
    ): ResponseState<CancelOrderResponseDTO>

    /**
     * Reuses the request and response types of the campaign-change package, but sends them to this
     * service's campaign path.
     */
    @POST("/turkcellim_native/campaign/order-line-property")
    suspend fun setOrderLineProperty(
        @Body setOrderLinePropertyRequestDTO: SetOrderLinePropertyRequestDTO?
    ): ResponseState<SetOrderLinePropertyResponseDTO>

    @POST("/turkcellim_native/campaign/valid-phone-number")
    suspend fun getValidPhoneNumber(
        @Body getValidPhoneNumberRequestDTO: GetValidPhoneNumberRequestDTO?
    ): ResponseState<GetValidPhoneNumberResponseDTO>

    /**
     * Each of the four values is dropped from the query when null. Retrofit URL-encodes the values
     * that are present, so phone numbers with symbols such as a plus sign reach the server
     * encoded.
     */
    @GET("/turkcellim_native/relocation/number-availability")
    suspend fun numberAvailability(
        @Query("bundleContractDetailId") bundleContractDetailId: String?,
        @Query("newServiceAddressId") newServiceAddressId: String?,
        @Query("newNumber") newNumber: String?,
        @Query("oldNumber") oldNumber: String?
    ): ResponseState<NumberAvailabilityResponseDTO>

    @POST("/turkcellim_native/relocation/number-transfer-info")
    suspend fun numberTransferInfo(
        @Body requestDto: NumberTransferInfoRequestDTO?
    ): ResponseState<NumberTransferInfoDTO>

    /**
     * Streets are requested by quarterId. Buildings are then requested by streetId, and apartments
     * by buildingId.
     */
    @GET("/turkcellim_native/relocation/streets")
    suspend fun getStreetList(
        @Query("quarterId") quarterId: String?
    ): ResponseState<StreetListResponseDto>

    @GET("/turkcellim_native/relocation/apartments")
    suspend fun getApartmentList(
        @Query("buildingId") buildingId: String?
    ): ResponseState<ApartmentListResponseDTO>

    @GET("/turkcellim_native/relocation/buildings")
    suspend fun getBuildingList(
        @Query("streetId") streetId: String?
    ): ResponseState<BuildingListResponseDto>

    /**
     * Quarters are keyed by refAdminId, a different query name from the cityId that districts use.
     */
    @GET("/turkcellim_native/relocation/quarters")
    suspend fun getQuarterList(
        @Query("refAdminId") refAdminId: String?
    ): ResponseState<QuarterListResponseDto>

    /**
     * Districts need a cityId; null drops the parameter and sends an unfiltered request.
     */
    @GET("/turkcellim_native/relocation/uag/districts")
    suspend fun getDistrictList(
        @Query("cityId") cityId: String?
    ): ResponseState<DistrictListResponseDTO>

    /**
     * The only address lookup without a parameter, so it can be called before any id is known.
     */
    @GET("/turkcellim_native/relocation/uag/cities")
    suspend fun getCityList(): ResponseState<CityListResponseDto>

    @POST("/turkcellim_native/relocation/uag/service-availability")
    suspend fun getServiceAvailability(
        @Body requestDto: ServiceAvailabilityRequestDTO?
    ): ResponseState<ServiceAvailabilityResponseDTO>

    /**
     * Takes three optional filters; any that is null is left out of the query string rather than
     * sent empty.
     */
    @GET("/turkcellim_native/relocation/move-availability")
    suspend fun checkMoveAvailability(
        @Query("ipTvStatus") ipTvStatus: String?,
        @Query("newFiberLocationId") newFiberLocationId: String?,
        @Query("bundleContractDetailId") bundleContractDetailId: String?
    ): ResponseState<MoveAvailabilityResponseDTO>

    /**
     * The result type adds no fields to BaseResponseDto, so callers can read only the shared base
     * fields. Both query values are dropped when null.
     */
    @GET("/turkcellim_native/relocation/uag/relocation-availability")
    suspend fun checkRelocationAvailability(
        @Query("bundleContractDetailId") bundleContractDetailId: String?,
        @Query("dslLeanType") dslLeanType: String?
    ): ResponseState<RelocationAvailabilityResponseDTO>

    @POST("/turkcellim_native/relocation/uag/safe-profiles")
    suspend fun getSafeInternetProfiles(
        @Body requestDto: SafeInternetProfilesRequestDTO?
    ): ResponseState<SafeInternetProfilesResponse>

    /**
     * The only call that returns Retrofit's Response, so the caller must check isSuccessful and
     * handle a possibly null body. Its path sits under /api rather than /turkcellim_native.
     */
    @POST("/api/campaign/v2/contract-campaigns")
    suspend fun setSuperBoxContractAndGetCampaigns(
        @Body setContractAndGetCampaignsRequestDTO: SetContractAndGetCampaignsRequestDTO?
    ): Response<BaseResponseMicroService<SetContractAndGetCampaignsResponseDTO>>

    /**
     * Takes the same request DTO and returns the same payload type as the call above, but on the
     * native path and wrapped in ResponseState, so the two results are handled differently.
     */
    @POST("/turkcellim_native/campaign/contract-campaigns")
    suspend fun setContractAndGetCampaigns(
        @Body setContractAndGetCampaignsRequestDTO: SetContractAndGetCampaignsRequestDTO?
    ): ResponseState<SetContractAndGetCampaignsResponseDTO>
}
