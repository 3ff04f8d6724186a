/*
 * Sends the transfer flow's requests to a remote source and returns each outcome in one of two
 * shapes. All methods but one wrap a data source call in the inherited apiCall helper and return a
 * Flow of ResponseState. Some of these first build a request DTO through RequestFactory from loose
 * fields. setSuperBoxContractAndGetCampaigns instead calls the microservice directly and maps the
 * raw HTTP response itself into a Result of MSResult, turning error codes into MSThrowable
 * failures with server-supplied or localized messages. Apart from the two injected collaborators
 * the class keeps no state of its own.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.AssetDetailsRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.CreateMoveOrderRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.CreateUAGOrderRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.NumberTransferInfoRequestDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.ProductItem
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
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.superonline.campaignchange.data.network.response.GetValidPhoneNumberResponseDTO
import com.sysabex.superonline.campaignchange.data.network.response.SetOrderLinePropertyResponseDTO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Holds two remote collaborators: dataSource backs every Flow-returning method, while service is
 * used only by the suspend setSuperBoxContractAndGetCampaigns.
 */
@StabilityInferred(parameters = 1)
class SolTransferRepositoryImpl @Inject constructor(
    private val dataSource: SolTransferRemoteDataSource,
    private val service: SolTransferMicroService
) : BaseRepository(), SolTransferRepository {

    /**
     * Returns a Result rather than a Flow, so the caller gets one value per call and must read
     * MSResult's fields to tell a data reply from a description-only or dynamic-key reply.
     */
    override suspend fun setSuperBoxContractAndGetCampaigns(
        parentContractDetailId: String,
        interrupted: Boolean?,
        postDate: String
    ): Result<MSResult<SetContractAndGetCampaignsResponseDTO>> {
        // The order type is fixed to "UAG" here. The request is wrapped by RequestFactory before
        // it reaches the microservice, unlike setContractAndGetCampaigns at the end, which hands
        // raw fields to the data source.
        val response = service.setSuperBoxContractAndGetCampaigns(
            RequestFactory.getRequestDto(
                SetContractAndGetCampaignsRequestDTO(
                    orderType = "UAG",
                    parentContractDetailId = parentContractDetailId,
                    interrupted = interrupted,
                    postDate = postDate
                )
            )
        )

        // A successful response always ends in Result.success, even when no data came back.
        // Failure is produced only in the non-successful branch below.
        return if (response.isSuccessful) {
            // A successful response whose code is not in SUCCESS_RESPONSE_CODES still yields
            // success, but it carries only the status description and never the data.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // The body is read separately for data, status code and description. If the body
                // is null, all three are null and the last success branch is taken.
                val data = response.body()?.data
                val statusCode = response.body()?.status?.code
                // Precedence is data first, then a dynamic key, then description. For example, a
                // body with data and status code "dynamic_x" returns only the data, with its
                // description.
                if (data != null) {
                    Result.success(
                        MSResult(
                            data = data,
                            description = response.body()?.status?.description
                        )
                    )
                } else if (statusCode != null && statusCode.startsWith("dynamic")) {
                    // status codes prefixed with "dynamic" are passed on as the message
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = statusCode
                        )
                    )
                } else {
                    // With neither data nor a dynamic-prefixed code, success carries just the
                    // description, which may itself be null.
                    Result.success(
                        MSResult(
                            description = response.body()?.status?.description
                        )
                    )
                }
            } else {
                // Same description-only shape as above, reached when the code is outside
                // SUCCESS_RESPONSE_CODES.
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
            }
        } else {
            // Failures split by HTTP code. Client errors read the error body, server errors ignore
            // it, and any other code outside 400..599 falls to the last branch, which uses the
            // regular body's description.
            when (response.code()) {
                in 400..499 -> {
                    // The parsed error body can be null, for example when it cannot be read. Every
                    // use below is null-safe and falls back to the default message.
                    val parsedErrorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    val errorMessage = when (response.code()) {
                        // For these four codes the server's own description is shown. For example,
                        // a 422 whose body says "Invalid address" fails with that text, while a
                        // 404 falls to the inner else and gets the default message.
                        400, 403, 417, 422 -> parsedErrorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage

                        // A 429 ignores the body entirely and picks a string resource by the saved
                        // language: English gets the _en text, and every other language gets the
                        // _tr text.
                        429 -> when (PrefVariables.currentLanguage) {
                            Language.ENGLISH -> CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            else -> CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    // The second argument is the code from the error body, not the HTTP code. The
                    // third is that same code only when it starts with "dynamic", so a body code
                    // "dynamic_x" fills both, while "E12" leaves the third null.
                    Result.failure(
                        MSThrowable(
                            errorMessage,
                            parsedErrorResponse?.status?.code,
                            parsedErrorResponse?.status?.code?.let { message ->
                                if (message.startsWith("dynamic")) message else null
                            }
                        )
                    )
                }

                in 500..599 -> {
                    // Server errors always use the default message and put the HTTP code in as
                    // text. For example, a 503 becomes MSThrowable(default message, "503").
                    Result.failure(
                        MSThrowable(
                            MSNetworkManager.defaultErrorMessage,
                            response.code().toString()
                        )
                    )
                }

                else -> Result.failure(
                    MSThrowable(
                        response.body()?.status?.description,
                        response.code().toString()
                    )
                )
            }
        }
    }

    /**
     * Takes no arguments. The data source method it calls is named checkUserValidation, not
     * checkCustomerValidation.
     */
    override fun checkCustomerValidation(): Flow<ResponseState<CheckCustomerResponseDTO>> =
        apiCall { dataSource.checkUserValidation() }

    /**
     * The DTO is built before apiCall, so RequestFactory runs as soon as this method is called,
     * not when the returned Flow is collected.
     */
    override fun getAssetDetails(
        parentContractDetailId: String,
        productCode: String
    ): Flow<ResponseState<GetAssetDetailsResponseDTO>> {
        // Fields are passed positionally, so both being Strings means a swapped order at this site
        // would still compile.
        val requestDto = RequestFactory.getRequestDto(
            AssetDetailsRequestDTO(
                parentContractDetailId,
                productCode
            )
        )
        return apiCall { dataSource.getAssetDetails(requestDto) }
    }

    /**
     * dslLeanType may be null and is forwarded unchanged. No request DTO is built here, so
     * wrapping is left to the data source.
     */
    override fun checkRelocationAvailability(
        bundleContractDetailId: String,
        dslLeanType: String?
    ): Flow<ResponseState<RelocationAvailabilityResponseDTO>> {
        return apiCall { dataSource.checkRelocationAvailability(bundleContractDetailId, dslLeanType) }
    }

    /**
     * Needs no input, unlike the address lists below, which each take one id string.
     */
    override fun getCityList(): Flow<ResponseState<CityListResponseDto>> {
        return apiCall { dataSource.getCityList() }
    }

    /**
     * cityId is forwarded as given. There is no blank check here, so an empty id reaches the data
     * source as is.
     */
    override fun getDistrictList(cityId: String): Flow<ResponseState<DistrictListResponseDTO>> {
        return apiCall { dataSource.getDistrictList(cityId) }
    }

    /**
     * Like the other list lookups, it takes a single id string with no validation in this class.
     */
    override fun getQuarterList(refAdminId: String): Flow<ResponseState<QuarterListResponseDto>> {
        return apiCall { dataSource.getQuarterList(refAdminId) }
    }

    /**
     * quarterId is forwarded unchanged. Any handling of empty or unknown ids happens in the data
     * source or the server.
     */
    override fun getStreetList(quarterId: String): Flow<ResponseState<StreetListResponseDto>> {
        return apiCall { dataSource.getStreetList(quarterId) }
    }

    /**
     * streetId is forwarded unchanged, and the result arrives through apiCall like every other
     * Flow method here.
     */
    override fun getBuildingList(streetId: String): Flow<ResponseState<BuildingListResponseDto>> {
        return apiCall { dataSource.getBuildingList(streetId) }
    }

    /**
     * buildingId is forwarded unchanged with no local checks.
     */
    override fun getApartmentList(buildingId: String): Flow<ResponseState<ApartmentListResponseDTO>> {
        return apiCall { dataSource.getApartmentList(buildingId) }
    }

    /**
     * The caller builds the DTO, and it is passed on without RequestFactory wrapping, unlike
     * getAssetDetails or createUagOrder.
     */
    override fun getServiceAvailability(requestDTO: ServiceAvailabilityRequestDTO): Flow<ResponseState<ServiceAvailabilityResponseDTO>> {
        return apiCall { dataSource.getServiceAvailability(requestDTO) }
    }

    /**
     * Same as getServiceAvailability: the caller-built DTO is passed straight through.
     */
    override fun saveAddress(requestDTO: SaveAddressRequestDTO): Flow<ResponseState<SaveAddressResponseDTO>> {
        return apiCall { dataSource.saveAddress(requestDTO) }
    }

    /**
     * All three parameters are Strings passed positionally, so their order must match the data
     * source signature. A mix-up would compile silently.
     */
    override fun checkMoveAvailability(
        bundleContractDetailId: String,
        ipTvStatus: String,
        newFiberLocationId: String
    ): Flow<ResponseState<MoveAvailabilityResponseDTO>> {
        return apiCall {
            dataSource.checkMoveAvailability(
                bundleContractDetailId,
                ipTvStatus,
                newFiberLocationId
            )
        }
    }

    /**
     * The caller-built DTO is forwarded without RequestFactory wrapping.
     */
    override fun numberTransferInfo(requestDto: NumberTransferInfoRequestDTO): Flow<ResponseState<NumberTransferInfoDTO>> {
        return apiCall { dataSource.numberTransferInfo(requestDto) }
    }

    /**
     * bundleProductCode is forwarded as the only input.
     */
    override fun getInterruptList(bundleProductCode: String): Flow<ResponseState<InterruptListResponseDTO>> {
        return apiCall { dataSource.getInterruptList(bundleProductCode) }
    }

    /**
     * processType is forwarded unchanged, and no values are checked in this class.
     */
    override fun getFutureDateList(processType: String): Flow<ResponseState<FutureDateListResponseDTO>> {
        return apiCall { dataSource.getFutureDateList(processType) }
    }

    /**
     * bundleContractDetailAutoId is nullable here and passed through as null if absent. The three
     * Strings follow in the data source's positional order.
     */
    override fun getFeeList(
        bundleContractDetailAutoId: Long?,
        bundleContractDetailId: String,
        bundleOfferId: String,
        billStartDate: String
    ): Flow<ResponseState<FeeListResponseDto>> {
        return apiCall {
            dataSource.getFeeList(
                bundleContractDetailAutoId,
                bundleContractDetailId,
                bundleOfferId,
                billStartDate
            )
        }
    }

    /**
     * Four positional Strings, with the new number before the old one. Keeping that order matters
     * because the types cannot catch a swap.
     */
    override fun numberAvailability(
        bundleContractDetailId: String,
        newServiceAddressId: String,
        newNumber: String,
        oldNumber: String
    ): Flow<ResponseState<NumberAvailabilityResponseDTO>> {
        return apiCall {
            dataSource.numberAvailability(
                bundleContractDetailId,
                newServiceAddressId,
                newNumber,
                oldNumber
            )
        }
    }

    /**
     * orderAutoId is nullable here, while getRelocationHistory, cancelOrder and
     * getRelocationTechnicalTeamInfo require a non-null Long.
     */
    override fun getRelocationSummary(orderAutoId: Long?): Flow<ResponseState<TransferRequestsResponseDTO>> {
        return apiCall { dataSource.getRelocationSummary(orderAutoId) }
    }

    /**
     * The caller-built order DTO is forwarded unchanged.
     */
    override fun createMoveOrder(requestDto: CreateMoveOrderRequestDTO): Flow<ResponseState<MoveOrderResponseDTO>> {
        return apiCall { dataSource.createMoveOrder(requestDto) }
    }

    /**
     * Six Strings become a CreateUAGOrderRequestDTO, built eagerly before apiCall, as in
     * getAssetDetails.
     */
    override fun createUagOrder(
        productType: String,
        internetProfileCode: String,
        internetProfileName: String,
        addressId: String,
        queryId: String,
        productCode: String
    ): Flow<ResponseState<UAGOrderResponseDTO>> {
        // Arguments are positional, so their order must follow the DTO's constructor exactly. All
        // of them are Strings, so a reordering would not fail to compile.
        val requestDto = RequestFactory.getRequestDto(
            CreateUAGOrderRequestDTO(
                productType,
                internetProfileCode,
                internetProfileName,
                addressId,
                queryId,
                productCode
            )
        )
        return apiCall { dataSource.createUagOrder(requestDto) }
    }

    /**
     * Requires a non-null order id, unlike getRelocationSummary.
     */
    override fun getRelocationHistory(orderAutoId: Long): Flow<ResponseState<TransferRelocationHistoryResponseDTO>> {
        return apiCall { dataSource.getRelocationHistory(orderAutoId) }
    }

    /**
     * Forwards the id unchanged. No confirmation or state check happens in this class before the
     * cancel call.
     */
    override fun cancelOrder(orderAutoId: Long): Flow<ResponseState<CancelOrderResponseDTO>> {
        return apiCall { dataSource.cancelOrder(orderAutoId) }
    }

    /**
     * contractDetailId may be null and is passed through. orderType is chosen by the caller here,
     * whereas setSuperBoxContractAndGetCampaigns fixes it to "UAG".
     */
    override fun getRemoteCreateSessionAndGetContracts(
        orderType: String,
        contractDetailId: String?
    ): Flow<ResponseState<CreateSessionAndGetContractsResponse>> {
        return apiCall { dataSource.createSessionAndGetContracts(orderType, contractDetailId) }
    }

    /**
     * Takes nineteen arguments that all go into one UagAvailabilityRequestDTO. newProductList is
     * the only non-String, and an empty list is accepted as is.
     */
    override fun checkUagAvailability(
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
        selectedProductCode: String
    ): Flow<ResponseState<UagAvailabilityResponseDto>> {
        // The DTO is filled positionally in the same order as the parameters. Inserting or moving
        // a field requires changing both lists together.
        val requestDto = RequestFactory.getRequestDto(
            UagAvailabilityRequestDTO(
                bundleContractDetailAutoId,
                bundleContractDetailId,
                oldProductId,
                oldProductCode,
                oldSubProduct,
                newProductList,
                addressId,
                cityId,
                districtId,
                uavtCode,
                bbkCode,
                turksatBuildingId,
                turksatApartmentCode,
                type,
                adslSupportedSpeed,
                vdslSupportedSpeed,
                encrypted,
                ipTvStatus,
                selectedProductCode
            )
        )
        return apiCall { dataSource.checkUagAvailability(requestDto) }
    }

    /**
     * Takes a non-null order id and forwards it unchanged.
     */
    override fun getRelocationTechnicalTeamInfo(orderAutoId: Long): Flow<ResponseState<RelocationTechnicalTeamInfoResponse>> {
        return apiCall { dataSource.getRelocationTechnicalTeamInfo(orderAutoId) }
    }

    /**
     * offerId is the only input and is forwarded unchanged.
     */
    override fun getSafeInternetProfiles(offerId: String): Flow<ResponseState<SafeInternetProfilesResponse>> {
       return apiCall { dataSource.getSafeInternetProfiles(offerId) }
    }

    /**
     * The three check flags and hasNetflix are positional Booleans, so their order must match the
     * data source. gameOfferId is non-null here but nullable in setOrderLineProperty.
     */
    override fun getRemoteGetValidPhoneNumber(
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        checkGameMsisdn: Boolean,
        gameOfferId: String,
        hasNetflix: Boolean,
    ): Flow<ResponseState<GetValidPhoneNumberResponseDTO>> {
        return apiCall {
            dataSource.getValidPhoneNumber(
                checkIptvMsisdn,
                checkWebtvMsisdn,
                checkGameMsisdn,
                gameOfferId,
                hasNetflix
            )
        }
    }

    /**
     * tvMsisdn, gameMsisdn and gameOfferId may be null and are forwarded as given. This method has
     * no checkGameMsisdn flag, unlike getRemoteGetValidPhoneNumber.
     */
    override fun setOrderLineProperty(
        tvMsisdn: String?,
        gameMsisdn: String?,
        checkIptvMsisdn: Boolean,
        checkWebtvMsisdn: Boolean,
        gameOfferId: String?,
        hasNetflix: Boolean,
    ): Flow<ResponseState<SetOrderLinePropertyResponseDTO>> {
        return apiCall {
            dataSource.setOrderLineProperty(
                tvMsisdn,
                gameMsisdn,
                checkIptvMsisdn,
                checkWebtvMsisdn,
                gameOfferId,
                hasNetflix
            )
        }
    }

    /**
     * Takes the same three inputs as setSuperBoxContractAndGetCampaigns but sets no order type
     * here. It goes through the data source and apiCall, so its result arrives as ResponseState in
     * a Flow rather than as a Result.
     */
    override fun setContractAndGetCampaigns(
        parentContractDetailId: String,
        interrupted: Boolean?,
        postDate: String
    ): Flow<ResponseState<SetContractAndGetCampaignsResponseDTO>> {
        return apiCall {
            dataSource.setContractAndGetCampaigns(
                parentContractDetailId,
                interrupted,
                postDate
            )
        }
    }
}
