/*
 * Declares the operations behind a service transfer flow: availability checks, step-by-step
 * address lookup, fee, date and interruption lists, move and UAG order creation, campaign and
 * phone number steps, and order history, summary and cancellation. All but one return a Flow of
 * ResponseState that callers collect to receive results. setSuperBoxContractAndGetCampaigns
 * instead suspends and returns a Result wrapping MSResult. Inputs and outputs are network request
 * and response DTOs, so no mapping to domain models happens at this boundary.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.repository

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.CreateMoveOrderRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.NumberTransferInfoRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.ProductItem
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.SaveAddressRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.ServiceAvailabilityRequestDTO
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
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.GetValidPhoneNumberResponseDTO
import com.sysabex.superonline.campaignchange.data.network.response.SetOrderLinePropertyResponseDTO
import kotlinx.coroutines.flow.Flow

/**
 * The interface fixes only parameter shapes and wrapper types, so changing a signature means
 * changing every implementation and every caller.
 */
interface SolTransferRepository {
    /**
     * Takes a whole request DTO, unlike numberAvailability, which passes its four identifiers as
     * separate arguments.
     */
    fun getServiceAvailability(requestDTO: ServiceAvailabilityRequestDTO): Flow<ResponseState<ServiceAvailabilityResponseDTO>>

    /**
     * All four arguments are non-null Strings, so a caller without an old or new number must still
     * supply a value rather than null.
     */
    fun numberAvailability(
        bundleContractDetailId: String,
        newServiceAddressId: String,
        newNumber: String,
        oldNumber: String
    ): Flow<ResponseState<NumberAvailabilityResponseDTO>>

    fun saveAddress(requestDTO: SaveAddressRequestDTO): Flow<ResponseState<SaveAddressResponseDTO>>

    fun numberTransferInfo(requestDto: NumberTransferInfoRequestDTO): Flow<ResponseState<NumberTransferInfoDTO>>


    /**
     * cancelOrder and the relocation queries below identify an order by an orderAutoId of type
     * Long.
     */
    fun createMoveOrder(requestDto: CreateMoveOrderRequestDTO): Flow<ResponseState<MoveOrderResponseDTO>>


    fun getFutureDateList(processType: String): Flow<ResponseState<FutureDateListResponseDTO>>


    fun getInterruptList(bundleProductCode: String): Flow<ResponseState<InterruptListResponseDTO>>

    /**
     * bundleContractDetailAutoId is the only nullable argument here and is a Long, while
     * checkUagAvailability takes the same name as a String. billStartDate is a plain String, so
     * its format is not enforced by the type.
     */
    fun getFeeList(
        bundleContractDetailAutoId: Long?,
        bundleContractDetailId: String,
        bundleOfferId: String,
        billStartDate: String
    ): Flow<ResponseState<FeeListResponseDto>>

    fun cancelOrder(orderAutoId: Long): Flow<ResponseState<CancelOrderResponseDTO>>


    /**
     * The only order query that accepts a null orderAutoId; cancelOrder, getRelocationHistory and
     * getRelocationTechnicalTeamInfo all require one.
     */
    fun getRelocationSummary(orderAutoId: Long?): Flow<ResponseState<TransferRequestsResponseDTO>>

    fun getRelocationHistory(orderAutoId: Long): Flow<ResponseState<TransferRelocationHistoryResponseDTO>>

    fun getRelocationTechnicalTeamInfo(orderAutoId: Long): Flow<ResponseState<RelocationTechnicalTeamInfoResponse>>

    /**
     * dslLeanType may be null, while bundleContractDetailId is required.
     */
    fun checkRelocationAvailability(
        bundleContractDetailId: String,
        dslLeanType: String?
    ): Flow<ResponseState<RelocationAvailabilityResponseDTO>>

    fun checkMoveAvailability(
        bundleContractDetailId: String,
        ipTvStatus: String,
        newFiberLocationId: String
    ): Flow<ResponseState<MoveAvailabilityResponseDTO>>

    fun getAssetDetails(
        parentContractDetailId: String,
        productCode: String
    ): Flow<ResponseState<GetAssetDetailsResponseDTO>>

    /**
     * Takes no arguments, so whatever identifies the customer has to come from the implementation
     * itself.
     */
    fun checkCustomerValidation(): Flow<ResponseState<CheckCustomerResponseDTO>>

    /**
     * contractDetailId may be null; orderType is always required.
     */
    fun getRemoteCreateSessionAndGetContracts(
        orderType: String,
        contractDetailId: String?
    ): Flow<ResponseState<CreateSessionAndGetContractsResponse>>

    fun setContractAndGetCampaigns(
        parentContractDetailId: String,
        interrupted: Boolean?,
        postDate: String
    ): Flow<ResponseState<SetContractAndGetCampaignsResponseDTO>>


    /**
     * Takes nineteen arguments, all non-null, with newProductList the only collection. Because
     * most are Strings, passing them by name at call sites keeps two of them from being swapped
     * without any type error.
     */
    fun checkUagAvailability(
        bundleContractDetailAutoId: String,
        bundleContractDetailId: String,
        oldProductId: String,
        oldProductCode: String,
        oldSubProduct: String,
        newProductList: List<ProductItem>,
        addressId: String,
        cityId: String,
        districtId: String,
        uavtCode: String,
        bbkCode: String,
        turksatBuildingId: String,
        turksatApartmentCode: String,
        type: String,
        adslSupportedSpeed: String,
        vdslSupportedSpeed: String,
        encrypted: String,
        ipTvStatus: String,
        selectedProductCode: String,
    ): Flow<ResponseState<UagAvailabilityResponseDto>>


    /**
     * All six arguments are required Strings, including queryId and addressId.
     */
    fun createUagOrder(
        productType: String,
        internetProfileCode: String,
        internetProfileName: String,
        addressId: String,
        queryId: String,
        productCode: String,
    ): Flow<ResponseState<UAGOrderResponseDTO>>


    /**
     * Takes the same parameters as setContractAndGetCampaigns, but it suspends and returns Result
     * wrapping MSResult instead of a Flow of ResponseState. Callers therefore handle failure
     * through Result rather than by collecting states.
     */
    suspend fun setSuperBoxContractAndGetCampaigns(
        parentContractDetailId: String,
        interrupted: Boolean?,
        postDate: String
    ): Result<MSResult<SetContractAndGetCampaignsResponseDTO>>


    /**
     * Its response type lives in the campaignchange package, which this module shares. All four
     * flags and gameOfferId are required.
     */
    fun getRemoteGetValidPhoneNumber(
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        checkGameMsisdn: Boolean,
        gameOfferId: String,
        hasNetflix: Boolean,
    ): Flow<ResponseState<GetValidPhoneNumberResponseDTO>>


    /**
     * Unlike getRemoteGetValidPhoneNumber, gameOfferId may be null here and there is no
     * checkGameMsisdn flag. Both msisdn values are nullable, so a caller can send one without the
     * other.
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
     * Going by parameter names, the lookups chain from here: districts take a cityId, streets a
     * quarterId, buildings a streetId and apartments a buildingId. Each call therefore needs an id
     * picked from the previous list.
     */
    fun getCityList(): Flow<ResponseState<CityListResponseDto>>

    fun getDistrictList(cityId: String): Flow<ResponseState<DistrictListResponseDTO>>

    /**
     * Takes refAdminId rather than an argument named for a district, so the id to pass here cannot
     * be read from the signature alone.
     */
    fun getQuarterList(refAdminId: String): Flow<ResponseState<QuarterListResponseDto>>

    fun getStreetList(quarterId: String): Flow<ResponseState<StreetListResponseDto>>

    fun getBuildingList(streetId: String): Flow<ResponseState<BuildingListResponseDto>>

    fun getApartmentList(buildingId: String): Flow<ResponseState<ApartmentListResponseDTO>>

    /**
     * offerId is the only input and is non-null.
     */
    fun getSafeInternetProfiles(
       offerId : String
    ): Flow<ResponseState<SafeInternetProfilesResponse>>
}
