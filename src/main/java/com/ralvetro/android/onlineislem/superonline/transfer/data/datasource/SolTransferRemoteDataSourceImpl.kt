/*
 * Adapts the transfer flow's remote data source interface onto the injected
 * SolTransferMicroService, returning each service ResponseState to the caller unchanged. Most
 * overrides pass their arguments straight through, sometimes in a different order or under a
 * different service method name. Five overrides build a request DTO from loose parameters first,
 * and four of those also wrap it with RequestFactory.getRequestDto before sending. The class holds
 * no state besides the service, so it imposes no call order of its own.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.datasource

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
import com.ralvetro.android.onlineislem.superonline.transfer.domain.SolTransferMicroService
import com.ralvetro.android.onlineislem.superonline.transfer.domain.datasource.SolTransferRemoteDataSource
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.request.GetValidPhoneNumberRequestDTO
import com.sysabex.superonline.campaignchange.data.network.request.SetOrderLinePropertyRequestDTO
import com.sysabex.superonline.campaignchange.data.network.response.GetValidPhoneNumberResponseDTO
import com.sysabex.superonline.campaignchange.data.network.response.SetOrderLinePropertyResponseDTO
import javax.inject.Inject

/**
 * The service is the only field, and every override delegates exactly one call to it; there is no
 * try/catch here, so anything the service throws reaches the caller as is.
 */
class SolTransferRemoteDataSourceImpl @Inject constructor(
    private val service: SolTransferMicroService
) : SolTransferRemoteDataSource {

    /**
     * The interface name differs from the service name here (checkUserValidation versus
     * checkCustomerValidation), which matters when searching for call sites.
     */
    override suspend fun checkUserValidation(): ResponseState<CheckCustomerResponseDTO> {
        return service.checkCustomerValidation()
    }

    override suspend fun getAssetDetails(
        requestDTO: AssetDetailsRequestDTO
    ): ResponseState<GetAssetDetailsResponseDTO> {
        return service.getAssetDetails(requestDTO)
    }

    /**
     * dslLeanType may be null and is forwarded without a default, so the service decides what a
     * missing value means.
     */
    override suspend fun checkRelocationAvailability(
        bundleContractDetailId: String,
        dslLeanType: String?
    ): ResponseState<RelocationAvailabilityResponseDTO> {
        return service.checkRelocationAvailability(bundleContractDetailId, dslLeanType)
    }

    /**
     * The address lookups below each take a single id string and return one list DTO; none of them
     * checks for an empty id before calling the service.
     */
    override suspend fun getCityList(): ResponseState<CityListResponseDto> {
        return service.getCityList()
    }

    override suspend fun getDistrictList(
        cityId: String
    ): ResponseState<DistrictListResponseDTO> {
        return service.getDistrictList(cityId)
    }

    /**
     * The key is named refAdminId rather than a district id and is forwarded exactly as given, so
     * callers must supply whatever value the service expects under that name.
     */
    override suspend fun getQuarterList(
        refAdminId: String
    ): ResponseState<QuarterListResponseDto> {
        return service.getQuarterList(refAdminId)
    }

    override suspend fun getStreetList(
        quarterId: String
    ): ResponseState<StreetListResponseDto> {
        return service.getStreetList(quarterId)
    }

    override suspend fun getBuildingList(
        streetId: String
    ): ResponseState<BuildingListResponseDto> {
        return service.getBuildingList(streetId)
    }

    override suspend fun getApartmentList(
        buildingId: String
    ): ResponseState<ApartmentListResponseDTO> {
        return service.getApartmentList(buildingId)
    }

    override suspend fun getServiceAvailability(
        requestDTO: ServiceAvailabilityRequestDTO
    ): ResponseState<ServiceAvailabilityResponseDTO> {
        return service.getServiceAvailability(requestDTO)
    }

    override suspend fun saveAddress(
        requestDTO: SaveAddressRequestDTO
    ): ResponseState<SaveAddressResponseDTO> {
        return service.saveAddress(requestDTO)
    }

    /**
     * The service takes the same three values in a different order: ipTvStatus,
     * newFiberLocationId, then bundleContractDetailId. Two of them are nullable strings, so a
     * mistaken reorder would still compile but send the wrong values.
     */
    override suspend fun checkMoveAvailability(
        bundleContractDetailId: String,
        ipTvStatus: String?,
        newFiberLocationId: String?
    ): ResponseState<MoveAvailabilityResponseDTO> {
        return service.checkMoveAvailability(ipTvStatus, newFiberLocationId, bundleContractDetailId)
    }

    override suspend fun numberTransferInfo(
        requestDto: NumberTransferInfoRequestDTO
    ): ResponseState<NumberTransferInfoDTO> {
        return service.numberTransferInfo(requestDto)
    }

    override suspend fun getInterruptList(
        bundleProductCode: String
    ): ResponseState<InterruptListResponseDTO> {
        return service.getInterruptList(bundleProductCode)
    }

    override suspend fun getFutureDateList(
        processType: String
    ): ResponseState<FutureDateListResponseDTO> {
        return service.getFutureDateList(processType)
    }

    /**
     * All four values are nullable and passed positionally in the same order they arrive; none is
     * defaulted here when null.
     */
    override suspend fun getFeeList(
        bundleContractDetailAutoId: Long?,
        bundleContractDetailId: String?,
        bundleOfferId: String?,
        billStartDate: String?
    ): ResponseState<FeeListResponseDto> {
        return service.getFeeList(
            bundleContractDetailAutoId,
            bundleContractDetailId,
            bundleOfferId,
            billStartDate
        )
    }

    /**
     * Four non-null strings go through positionally, so swapping newNumber and oldNumber would
     * compile silently. For example, a call with newNumber "B" and oldNumber "A" must reach the
     * service as (..., "B", "A").
     */
    override suspend fun numberAvailability(
        bundleContractDetailId: String,
        newServiceAddressId: String,
        newNumber: String,
        oldNumber: String
    ): ResponseState<NumberAvailabilityResponseDTO> {
        return service.numberAvailability(
            bundleContractDetailId, newServiceAddressId, newNumber, oldNumber
        )
    }

    /**
     * orderAutoId is nullable here, unlike getRelocationHistory, cancelOrder and
     * getRelocationTechnicalTeamInfo, which require a non-null Long.
     */
    override suspend fun getRelocationSummary(
        orderAutoId: Long?
    ): ResponseState<TransferRequestsResponseDTO> {
        return service.getRelocationSummary(orderAutoId)
    }

    /**
     * The interface name createMoveOrder maps to the service method moveOrder; the request DTO is
     * passed through untouched.
     */
    override suspend fun createMoveOrder(
        requestDTO: CreateMoveOrderRequestDTO
    ): ResponseState<MoveOrderResponseDTO> {
        return service.moveOrder(requestDTO)
    }

    /**
     * Likewise createUagOrder maps to the service method uagOrder, with the request DTO forwarded
     * as given.
     */
    override suspend fun createUagOrder(
        requestDTO: CreateUAGOrderRequestDTO
    ): ResponseState<UAGOrderResponseDTO> {
        return service.uagOrder(requestDTO)
    }

    override suspend fun getRelocationHistory(
        orderAutoId: Long
    ): ResponseState<TransferRelocationHistoryResponseDTO> {
        return service.getRelocationHistory(orderAutoId)
    }

    override suspend fun cancelOrder(
        orderAutoId: Long
    ): ResponseState<CancelOrderResponseDTO> {
        return service.cancelOrder(orderAutoId)
    }

    /**
     * The request DTO is built here from the two parameters, but unlike the four methods at the
     * end it is not wrapped with RequestFactory.getRequestDto. A null contractDetailId is put into
     * the DTO as null.
     */
    override suspend fun createSessionAndGetContracts(
        orderType: String,
        contractDetailId: String?
    ): ResponseState<CreateSessionAndGetContractsResponse> {
        return service.createSessionAndGetContracts(
            CreateSessionAndGetContractsRequestDTO(
                orderType = orderType,
                contractDetailId = contractDetailId
            )
        )
    }

    /**
     * This check takes a ready-made UagAvailabilityRequestDTO from the caller instead of building
     * one here.
     */
    override suspend fun checkUagAvailability(
        requestDTO: UagAvailabilityRequestDTO
    ): ResponseState<UagAvailabilityResponseDto> {
        return service.checkUagAvailability(requestDTO)
    }

    override suspend fun getRelocationTechnicalTeamInfo(
        orderAutoId: Long
    ): ResponseState<RelocationTechnicalTeamInfoResponse> {
        return service.getRelocationTechnicalTeamInfo(orderAutoId)
    }

    /**
     * The offerId is placed in a SafeInternetProfilesRequestDTO, and
     * RequestFactory.getRequestDto's result is what the service receives. The return type is
     * written fully qualified, but it is the same SafeInternetProfilesResponse that is imported
     * above.
     */
    override suspend fun getSafeInternetProfiles(offerId: String): ResponseState<com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.SafeInternetProfilesResponse> {
        return service.getSafeInternetProfiles(
            RequestFactory.getRequestDto(
                SafeInternetProfilesRequestDTO(
                    offerId = offerId
                )
            )
        )
    }

    /**
     * The five parameters are copied by name into a GetValidPhoneNumberRequestDTO, which is
     * wrapped by RequestFactory before sending. For example, (true, false, false, null, true)
     * yields a DTO with checkIptvMsisdn and hasNetflix set, the other flags false, and gameOfferId
     * null.
     */
    override suspend fun getValidPhoneNumber(
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        checkGameMsisdn: Boolean,
        gameOfferId: String?,
        hasNetflix: Boolean
    ): ResponseState<GetValidPhoneNumberResponseDTO> {
        return service.getValidPhoneNumber(
            RequestFactory.getRequestDto(
                GetValidPhoneNumberRequestDTO(
                    checkIptvMsisdn = checkIptvMsisdn,
                    checkWebtvMsisdn = checkWebtvMsisdn,
                    checkGameMsisdn = checkGameMsisdn,
                    gameOfferId = gameOfferId,
                    hasNetflix = hasNetflix
                )
            )
        )
    }

    /**
     * Unlike getValidPhoneNumber, this request has no checkGameMsisdn flag but carries the chosen
     * tvMsisdn and gameMsisdn values. Either of those may be null and is copied into the DTO as
     * null.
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
                    tvMsisdn = tvMsisdn,
                    gameMsisdn = gameMsisdn,
                    checkIptvMsisdn = checkIptvMsisdn,
                    checkWebtvMsisdn = checkWebtvMsisdn,
                    gameOfferId = gameOfferId,
                    hasNetflix = hasNetflix
                )
            )
        )
    }

    /**
     * The first constructor argument is the fixed string "UAG", passed positionally before the
     * named ones, so every call through this method sends that same value. Only
     * parentContractDetailId is required; interrupted and postDate go into the DTO as null when
     * absent.
     */
    override suspend fun setContractAndGetCampaigns(
        parentContractDetailId: String,
        interrupted: Boolean?,
        postDate: String?
    ): ResponseState<SetContractAndGetCampaignsResponseDTO> {
        return service.setContractAndGetCampaigns(
            RequestFactory.getRequestDto(
                SetContractAndGetCampaignsRequestDTO(
                    "UAG",
                    parentContractDetailId = parentContractDetailId,
                    interrupted = interrupted,
                    postDate = postDate
                )
            )
        )
    }
}
