/*
 * Implements the Superbox 5G transformation repository on top of Superbox5GTransformationService.
 * Two suspend methods, for address availability and contract campaigns, read the HTTP response
 * themselves and return a Kotlin Result wrapping MSResult. A successful response chooses between
 * data, a status code with the "dynamic" prefix, or a description. A 4xx or 5xx response becomes a
 * failure carrying an MSThrowable. The other methods run the service call inside apiCall and send
 * the resulting flow through one of the private extensions at the bottom of the file, which hands
 * it to a dedicated flow class that produces the UI model.
 */
package com.sysabex.superonline.superbox5GTransformation.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.superonline.superbox5GTransformation.data.api.Superbox5GTransformationService
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationCampaignOrderRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationGetAssetDetailsRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationGetCampaignContractsRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationGetContractCampaignsRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationUagAvailabilityRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationUagOrderRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationAddressAvailabilityResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationGetContractCampaignsResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationCampaignOrderResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationUagAvailabilityResponseDto
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationAssetDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignOrderUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationGetMoreCampaignDetailUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationUagAvailabilityUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationUserValidationUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.repository.Superbox5GTransformationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Gets the service through constructor injection and inherits from BaseRepository, which this
 * class relies on for the unqualified apiCall used by the flow-returning methods.
 */
class Superbox5GTransformationRepositoryImpl @Inject constructor(
    private val service: Superbox5GTransformationService,

) : BaseRepository(), Superbox5GTransformationRepository {

    /**
     * To check address availability for requirements of 5G to superbox transformation
     */
    override suspend fun checkAddressAvailability(
        deliveryAddressId: String?,
        orderType: String
    ): Result<MSResult<Superbox5GTransformationAddressAvailabilityResponseDto>> {
        // The address id and order type are passed to the service as they are, with no
        // RequestFactory wrapping, unlike the body-based calls below.
        val response = service.checkAddressAvailability(
            deliveryAddressId = deliveryAddressId,
            orderType = orderType
        )
        // Every successful response produces Result.success, even when its code is not one of
        // MSNetworkManager.SUCCESS_RESPONSE_CODES. Callers therefore have to inspect the MSResult
        // contents rather than rely on Result.isFailure.
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // The order of these checks matters. Data wins even if the status code starts with
                // "dynamic". For example, a body with data null and status code "dynamicX" gives
                // MSResult(null, "dynamicX", null). A body with data null and code "E1" gives only
                // the description in the third slot.
                if (response.body()?.data != null) {
                    Result.success(
                        MSResult(
                            response.body()?.data, null, response.body()?.status?.description
                        )
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    Result.success(
                        MSResult(null, response.body()?.status?.code, null)
                    )
                } else {
                    Result.success(
                        MSResult(null, null, response.body()?.status?.description)
                    )
                }
            } else {
                // A successful response whose code is outside SUCCESS_RESPONSE_CODES ignores any
                // data and keeps only the status description.
                Result.success(
                    MSResult(null, null, response.body()?.status?.description)
                )
            }
        } else {
            // For 4xx the body is not used. The error payload is parsed from the response by
            // MSNetworkManager.getParsedErrorResponse, and that parse may return null, which is
            // why every access below is null-safe.
            if (response.code() in 400..499) {
                var errorMessage: String?
                val errorResponse =
                    MSNetworkManager.getParsedErrorResponse(response)
                // Chooses the user-facing message by status. Codes 400, 403, 417 and 422 use the
                // server description and fall back to the default message. Code 429 uses a fixed
                // localized string. Any other 4xx, such as 404, always gets
                // MSNetworkManager.defaultErrorMessage.
                errorMessage = when (response.code()) {
                    400, 403, 417, 422 -> errorResponse?.status?.description
                        ?: MSNetworkManager.defaultErrorMessage

                    429 -> {

                        // Only Language.ENGLISH selects the English text; every other value of
                        // PrefVariables.currentLanguage falls through to the Turkish resource.
                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance()
                                .getString(com.ralvetro.data.R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance()
                                .getString(com.ralvetro.data.R.string.error_description_429_tr)
                        }
                    }

                    else -> MSNetworkManager.defaultErrorMessage
                }
                // errorCode keeps the server code whatever its prefix, while the third MSThrowable
                // argument is filled only for "dynamic" codes. A code of "dynamicLimit" fills
                // both; a code of "E100" leaves the third argument null.
                val errorCode = errorResponse?.status?.code
                // This is a plain let, not ?.let, so the block also runs when the code is null.
                // The it?.startsWith check then yields null for that case.
                val errorExceptionMessage = errorResponse?.status?.code.let {
                    if (it?.startsWith("dynamic") == true) it else null
                }
                Result.failure(
                    MSThrowable(errorMessage, errorCode, errorExceptionMessage)
                )
            } else if (response.code() in 500..599) {
                // For 5xx the server body is ignored. The failure carries the default message and
                // the numeric HTTP code as text, for example "503".
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage, response.code().toString(), null
                    )
                )
            } else {
                // Any other unsuccessful code, outside both ranges, takes its message from body()
                // and its code from the HTTP status as text.
                Result.failure(
                    MSThrowable(
                        response.body()?.status?.description, response.code().toString(), null
                    )
                )
            }
        }
    }

    /**
     * The request DTO is wrapped by RequestFactory.getRequestDto before sending. The response
     * handling repeats checkAddressAvailability line for line, so a change to one mapping has to
     * be copied to the other to keep both results consistent.
     */
    override suspend fun getContractCampaigns(
        requestDto: Superbox5GTransformationGetContractCampaignsRequestDto
    ): Result<MSResult<Superbox5GTransformationGetContractCampaignsResponseDto>> {
        val response = service.getContractCampaigns(
            RequestFactory.getRequestDto(requestDto)
        )
        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                if (response.body()?.data != null) {
                    Result.success(
                        MSResult(
                            response.body()?.data, null, response.body()?.status?.description
                        )
                    )
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    Result.success(
                        MSResult(null, response.body()?.status?.code, null)
                    )
                } else {
                    Result.success(
                        MSResult(null, null, response.body()?.status?.description)
                    )
                }
            } else {
                Result.success(
                    MSResult(null, null, response.body()?.status?.description)
                )
            }
        } else {
            if (response.code() in 400..499) {
                var errorMessage: String?
                val errorResponse =
                    MSNetworkManager.getParsedErrorResponse(response)
                errorMessage = when (response.code()) {
                    400, 403, 417, 422 -> errorResponse?.status?.description
                        ?: MSNetworkManager.defaultErrorMessage

                    429 -> {

                        if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance()
                                .getString(com.ralvetro.data.R.string.error_description_429_en)
                        } else {
                            CoreLibApplication.getInstance()
                                .getString(com.ralvetro.data.R.string.error_description_429_tr)
                        }
                    }

                    else -> MSNetworkManager.defaultErrorMessage
                }
                val errorCode = errorResponse?.status?.code
                val errorExceptionMessage = errorResponse?.status?.code.let {
                    if (it?.startsWith("dynamic") == true) it else null
                }
                Result.failure(
                    MSThrowable(errorMessage, errorCode, errorExceptionMessage)
                )
            } else if (response.code() in 500..599) {
                Result.failure(
                    MSThrowable(
                        MSNetworkManager.defaultErrorMessage, response.code().toString(), null
                    )
                )
            } else {
                Result.failure(
                    MSThrowable(
                        response.body()?.status?.description, response.code().toString(), null
                    )
                )
            }
        }
    }

    /**
     * Takes no arguments. The apiCall flow is cast and wrapped by CheckUserValidationFlow through
     * userValidationMap.
     */
    override fun checkUserValidation(): Flow<ResponseState<Superbox5GTransformationUserValidationUIModel>> =
        apiCall {
            service.checkCustomerValidation()
        }.userValidationMap()

    override fun getCampaignContracts(
        orderType: String,
        fiveG: Boolean
    ): Flow<ResponseState<Superbox5GTransformationCampaignUIModel>> {
        // Both arguments are packed into a GetCampaignContracts request DTO in positional order,
        // orderType first and then fiveG. That DTO is wrapped by RequestFactory before the call.
        return apiCall {
            service.getCampaignContracts(
                RequestFactory.getRequestDto(
                    Superbox5GTransformationGetCampaignContractsRequestDto(
                        orderType, fiveG
                    )
                )
            )
        }.campaignContractsMap()
    }

    override fun getAssetDetails(
        parentContractDetailId: String,
        productCode: String
    ): Flow<ResponseState<Superbox5GTransformationAssetDetailsUIModel>> = apiCall {
        // Arguments are passed by name into the asset details DTO, so their order in the DTO
        // constructor does not matter here.
        service.getAssetDetails(
            RequestFactory.getRequestDto(
                Superbox5GTransformationGetAssetDetailsRequestDto(
                    parentContractDetailId = parentContractDetailId,
                    productCode = productCode
                )
            )
        )
    }.assetDetailsMap()

    override fun checkRelocationAvailability(
        bundleContractDetailId: String,
        dslLeanType: String?
    ): Flow<ResponseState<Unit>> = apiCall {
        // Sent as direct parameters; dslLeanType may be null and is passed on unchanged. The
        // resulting flow carries Unit, so callers learn only the outcome and get no payload.
        service.checkRelocationAvailability(
            bundleContractDetailId = bundleContractDetailId,
            dslLeanType = dslLeanType
        )
    }.relocationAvailabilityMap()

    override fun getCampaignMoreDetails(cardId: String): Flow<ResponseState<Superbox5GTransformationGetMoreCampaignDetailUIModel>> =
        apiCall {
            // The card id goes straight to the service. The method name here differs from the
            // service's getMoreCampaignDetails, which matters when searching for call sites.
            service.getMoreCampaignDetails(cardId)
        }.campaignMoreDetailsMap()

    override fun getCampaignSummary(requestDto: Superbox5GTransformationCampaignOrderRequestDto): Flow<ResponseState<Superbox5GTransformationCampaignOrderUIModel>> =
        apiCall {
            // The caller's DTO is wrapped as it is. The typed campaignSummaryMap extension
            // requires the apiCall flow to carry Superbox5GTransformationCampaignOrderResponseDto.
            service.getCampaignSummary(
                RequestFactory.getRequestDto(requestDto)
            )
        }.campaignSummaryMap()

    override fun uagAvailability(requestDto: Superbox5GTransformationUagAvailabilityRequestDto): Flow<ResponseState<Superbox5GTransformationUagAvailabilityUIModel>> =
        apiCall {
            // Builds a new availability DTO from requestDto by copying its nineteen named
            // properties one by one. Any property of requestDto not named here is not carried into
            // the new instance. A property added to the DTO must also be added to this list.
            service.uagAvailability(
                RequestFactory.getRequestDto(
                    Superbox5GTransformationUagAvailabilityRequestDto(
                        bundleContractDetailAutoId = requestDto.bundleContractDetailAutoId,
                        bundleContractDetailId = requestDto.bundleContractDetailId,
                        oldProductId = requestDto.oldProductId,
                        oldProductCode = requestDto.oldProductCode,
                        oldSubProduct = requestDto.oldSubProduct,
                        newProductList = requestDto.newProductList,
                        addressId = requestDto.addressId,
                        cityId = requestDto.cityId,
                        districtId = requestDto.districtId,
                        uavtCode = requestDto.uavtCode,
                        bbkCode = requestDto.bbkCode,
                        turksatBuildingId = requestDto.turksatBuildingId,
                        turksatApartmentCode = requestDto.turksatApartmentCode,
                        type = requestDto.type,
                        adslSupportedSpeed = requestDto.adslSupportedSpeed,
                        vdslSupportedSpeed = requestDto.vdslSupportedSpeed,
                        encrypted = requestDto.encrypted,
                        ipTvStatus = requestDto.ipTvStatus,
                        selectedProductCode = requestDto.selectedProductCode
                    )
                )
            )
        }.uagAvailabilityMap()

    override fun uagOrder(requestDto: Superbox5GTransformationUagOrderRequestDto): Flow<ResponseState<Unit>> =
        apiCall {
            // Rebuilds the order DTO from four properties of requestDto: address id, product code,
            // product type and query id. Anything else on requestDto is not carried over.
            service.uagOrder(
                RequestFactory.getRequestDto(
                    Superbox5GTransformationUagOrderRequestDto(
                        addressId = requestDto.addressId,
                        productCode = requestDto.productCode,
                        productType = requestDto.productType,
                        queryId = requestDto.queryId
                    )
                )
            )
        }.uagOrderMap()
}

/**
 * These extensions connect apiCall to the flow classes. Star-projected flows are cast to
 * Flow<ResponseState<out Any>> before being wrapped. The summary and UAG availability variants are
 * typed to their response DTOs and pass the flow without a cast, and uagOrderMap passes its
 * star-projected flow directly.
 */
private fun Flow<ResponseState<*>>.userValidationMap(): Flow<ResponseState<Superbox5GTransformationUserValidationUIModel>> = CheckUserValidationFlow(this as Flow<ResponseState<out Any>>)

private fun Flow<ResponseState<*>>.campaignContractsMap(): Flow<ResponseState<Superbox5GTransformationCampaignUIModel>> = GetCampaignContractsFlow(this as Flow<ResponseState<out Any>>)

private fun Flow<ResponseState<*>>.assetDetailsMap(): Flow<ResponseState<Superbox5GTransformationAssetDetailsUIModel>> = GetAssetDetailsFlow(this as Flow<ResponseState<out Any>>)

private fun Flow<ResponseState<*>>.relocationAvailabilityMap(): Flow<ResponseState<Unit>> = CheckRelocationAvailabilityFlow(this as Flow<ResponseState<out Any>>)

private fun Flow<ResponseState<*>>.campaignMoreDetailsMap(): Flow<ResponseState<Superbox5GTransformationGetMoreCampaignDetailUIModel>> = GetCampaignMoreDetailsFlow(this as Flow<ResponseState<out Any>>)

/**
 * Only applies to flows typed with the campaign order response DTO, so the compiler checks that
 * getCampaignSummary's apiCall yields that type.
 */
private fun Flow<ResponseState<Superbox5GTransformationCampaignOrderResponseDto>>.campaignSummaryMap(): Flow<ResponseState<Superbox5GTransformationCampaignOrderUIModel>> = CampaignSummaryFlow(this)

/**
 * Typed on the UAG availability response DTO, like campaignSummaryMap, so no cast is needed before
 * UagAvailabilityFlow.
 */
private fun Flow<ResponseState<Superbox5GTransformationUagAvailabilityResponseDto>>.uagAvailabilityMap(): Flow<ResponseState<Superbox5GTransformationUagAvailabilityUIModel>> = UagAvailabilityFlow(this)

/**
 * Unlike the other star-projected mappers, this one hands the flow to UagOrderFlow without casting
 * it first.
 */
private fun Flow<ResponseState<*>>.uagOrderMap(): Flow<ResponseState<Unit>> = UagOrderFlow(this)

