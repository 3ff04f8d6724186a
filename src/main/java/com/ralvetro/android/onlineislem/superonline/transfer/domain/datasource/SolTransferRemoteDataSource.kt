/*
 * Declares the suspend network calls behind the transfer and relocation flow: the relocation
 * summary, history, cancel and technical-team lookups, service and address selection, move and UAG
 * availability checks and order creation, fee and number-change checks, and campaign and
 * order-line calls. Each method takes either loose ids or one request DTO and yields a
 * ResponseState wrapping the matching response DTO. The address lookups form a chain in which each
 * level is fetched by the id of its parent: city, then district, quarter, street, building and
 * apartment. SolTransferModule binds this interface to SolTransferRemoteDataSourceImpl.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.datasource

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.AssetDetailsRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.CreateMoveOrderRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.CreateUAGOrderRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.NumberTransferInfoRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.SaveAddressRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.ServiceAvailabilityRequestDTO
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
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.GetValidPhoneNumberResponseDTO
import com.sysabex.superonline.campaignchange.data.network.response.SetOrderLinePropertyResponseDTO

/**
 * Remote calls for the transfer and relocation flow. Every call returns a ResponseState rather
 * than throwing, so callers branch on its state.
 */
interface SolTransferRemoteDataSource {

    // Relocation Summary
    suspend fun getRelocationSummary(orderAutoId: Long?): ResponseState<TransferRequestsResponseDTO>

    // Service Selection
    suspend fun checkUserValidation(): ResponseState<CheckCustomerResponseDTO>
    /**
     * orderType must always be given, but contractDetailId is nullable, so a caller may ask for
     * contracts without naming a contract detail.
     */
    suspend fun createSessionAndGetContracts(
        orderType: String, contractDetailId: String?
    ): ResponseState<CreateSessionAndGetContractsResponse>

    /**
     * Only the asset and address calls in this group take a request DTO; the others pass their ids
     * as separate parameters.
     */
    suspend fun getAssetDetails(requestDTO: AssetDetailsRequestDTO): ResponseState<GetAssetDetailsResponseDTO>
    /**
     * bundleContractDetailId is required, while dslLeanType may be null.
     */
    suspend fun checkRelocationAvailability(
        bundleContractDetailId: String, dslLeanType: String?,
    ): ResponseState<RelocationAvailabilityResponseDTO>

    // Address Selection
    suspend fun getServiceAvailability(requestDTO: ServiceAvailabilityRequestDTO): ResponseState<ServiceAvailabilityResponseDTO>
    /**
     * The save result comes back as a SaveAddressResponseDTO in a ResponseState, so a failed save
     * is read from its state rather than caught.
     */
    suspend fun saveAddress(requestDTO: SaveAddressRequestDTO): ResponseState<SaveAddressResponseDTO>
    /**
     * Only bundleContractDetailId is required; ipTvStatus and newFiberLocationId may be passed as
     * null.
     */
    suspend fun checkMoveAvailability(
        bundleContractDetailId: String, ipTvStatus: String?, newFiberLocationId: String?,
    ): ResponseState<MoveAvailabilityResponseDTO>

    // User Preferences
    suspend fun getFutureDateList(processType: String): ResponseState<FutureDateListResponseDTO>
    /**
     * Interrupt options are keyed by bundleProductCode, while the future-date list above is keyed
     * by processType.
     */
    suspend fun getInterruptList(bundleProductCode: String): ResponseState<InterruptListResponseDTO>

    // Call For Agreement
    suspend fun createMoveOrder(requestDTO: CreateMoveOrderRequestDTO): ResponseState<MoveOrderResponseDTO>

    /**
     * Buildings are fetched by the street id from getStreetList, and apartments by the building id
     * from here.
     */
    suspend fun getBuildingList(streetId: String): ResponseState<BuildingListResponseDto>
    suspend fun getApartmentList(buildingId: String): ResponseState<ApartmentListResponseDTO>
    /**
     * The city list is the only address lookup with no parameter, so it starts the chain.
     */
    suspend fun getCityList(): ResponseState<CityListResponseDto>
    /**
     * The district list is fetched by the city id from getCityList.
     */
    suspend fun getDistrictList(cityId: String): ResponseState<DistrictListResponseDTO>
    /**
     * The quarter list is keyed by refAdminId rather than by a district id, unlike the other
     * levels, which take their parent's id.
     */
    suspend fun getQuarterList(refAdminId: String): ResponseState<QuarterListResponseDto>
    suspend fun getStreetList(quarterId: String): ResponseState<StreetListResponseDto>
    /**
     * The UAG availability check and the UAG order below each take a single request DTO.
     */
    suspend fun checkUagAvailability(requestDTO: UagAvailabilityRequestDTO): ResponseState<UagAvailabilityResponseDto>
    suspend fun createUagOrder(requestDTO: CreateUAGOrderRequestDTO): ResponseState<UAGOrderResponseDTO>
    /**
     * History, cancel and technical-team lookups take a non-null orderAutoId, whereas
     * getRelocationSummary accepts a nullable one.
     */
    suspend fun getRelocationHistory(orderAutoId: Long): ResponseState<TransferRelocationHistoryResponseDTO>
    suspend fun cancelOrder(orderAutoId: Long): ResponseState<CancelOrderResponseDTO>
    suspend fun getRelocationTechnicalTeamInfo(orderAutoId: Long): ResponseState<RelocationTechnicalTeamInfoResponse>

    //Change Number
    suspend fun getFeeList(
        bundleContractDetailAutoId: Long?,
        bundleContractDetailId: String?,
        bundleOfferId: String?,
        billStartDate: String?,
    ): ResponseState<FeeListResponseDto>

    /**
     * All four arguments are non-null strings: the contract detail, the new service address and
     * both the new and old numbers.
     */
    suspend fun numberAvailability(
        bundleContractDetailId: String,
        newServiceAddressId: String,
        newNumber: String,
        oldNumber: String,
    ): ResponseState<NumberAvailabilityResponseDTO>

    /**
     * All transfer-info inputs travel in one NumberTransferInfoRequestDTO.
     */
    suspend fun numberTransferInfo(
        requestDto: NumberTransferInfoRequestDTO,
    ): ResponseState<NumberTransferInfoDTO>

    /**
     * The safe-internet profiles are looked up by offerId alone.
     */
    suspend fun getSafeInternetProfiles(offerId: String): ResponseState<SafeInternetProfilesResponse>

    /**
     * Three separate flags choose which lines are checked (IPTV, web TV and game), and gameOfferId
     * may be null; the response type comes from the campaign-change package.
     */
    suspend fun getValidPhoneNumber(
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        checkGameMsisdn: Boolean,
        gameOfferId: String?,
        hasNetflix: Boolean,
    ): ResponseState<GetValidPhoneNumberResponseDTO>

    /**
     * interrupted is a nullable Boolean, so there are three cases: true, false or not given;
     * postDate may also be null.
     */
    suspend fun setContractAndGetCampaigns(
        parentContractDetailId: String,
        interrupted: Boolean?,
        postDate: String?,
    ): ResponseState<SetContractAndGetCampaignsResponseDTO>

    /**
     * It shares checkIptvMsisdn, checkWebtvMsisdn, gameOfferId and hasNetflix with
     * getValidPhoneNumber and adds the tvMsisdn and gameMsisdn values to set, but it has no
     * game-check flag.
     */
    suspend fun setOrderLineProperty(
        tvMsisdn: String?,
        gameMsisdn: String?,
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        gameOfferId: String?,
        hasNetflix: Boolean,
    ): ResponseState<SetOrderLinePropertyResponseDTO>
}
