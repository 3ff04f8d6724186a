/*
 * Declares the data operations for the Superbox 5G transformation flow: campaign lookups, address,
 * relocation and UAG availability checks, orders, user validation and asset details. Two suspend
 * calls return raw response DTOs inside MSResult, wrapped in Result. The other eight return a Flow
 * of ResponseState carrying either a domain UI model or Unit, so callers collect each Flow to see
 * its states.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.repository

import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationCampaignOrderRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationGetContractCampaignsRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationUagAvailabilityRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationUagOrderRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationAddressAvailabilityResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationGetContractCampaignsResponseDto
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationAssetDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignOrderUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationGetMoreCampaignDetailUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationUagAvailabilityUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationUserValidationUIModel

import kotlinx.coroutines.flow.Flow

interface Superbox5GTransformationRepository {
    /**
     * Suspends and returns the raw response DTO, so any mapping to UI models is left to the
     * caller.
     */
    suspend fun getContractCampaigns(
        requestDto: Superbox5GTransformationGetContractCampaignsRequestDto,
    ): Result<MSResult<Superbox5GTransformationGetContractCampaignsResponseDto>>

    /**
     * Emits Unit as its payload, so only the state carries meaning; dslLeanType may be null.
     */
    fun checkRelocationAvailability(
        bundleContractDetailId: String,
        dslLeanType: String?,
    ): Flow<ResponseState<Unit>>

    /**
     * Suspends like getContractCampaigns; deliveryAddressId may be null while orderType is
     * required.
     */
    suspend fun checkAddressAvailability(
        deliveryAddressId: String?,
        orderType: String,
    ): Result<MSResult<Superbox5GTransformationAddressAvailabilityResponseDto>>

    /**
     * fiveG is passed alongside orderType, and the emitted value is already a UI model rather than
     * a DTO.
     */
    fun getCampaignContracts(
        orderType: String,
        fiveG: Boolean
    ): Flow<ResponseState<Superbox5GTransformationCampaignUIModel>>

    /**
     * Turns an order request DTO into a campaign order UI model.
     */
    fun getCampaignSummary(
        requestDto: Superbox5GTransformationCampaignOrderRequestDto
    ): Flow<ResponseState<Superbox5GTransformationCampaignOrderUIModel>>

    fun checkUserValidation(): Flow<ResponseState<Superbox5GTransformationUserValidationUIModel>>
    fun getAssetDetails(
        parentContractDetailId: String,
        productCode: String
    ): Flow<ResponseState<Superbox5GTransformationAssetDetailsUIModel>>

    /**
     * Emits an availability UI model; uagOrder is the matching call that takes an order request.
     */
    fun uagAvailability(
        requestDto: Superbox5GTransformationUagAvailabilityRequestDto
    ): Flow<ResponseState<Superbox5GTransformationUagAvailabilityUIModel>>

    /**
     * Like checkRelocationAvailability, it emits only Unit, so the outcome is signalled by the
     * state alone.
     */
    fun uagOrder(
        requestDto: Superbox5GTransformationUagOrderRequestDto
    ): Flow<ResponseState<Unit>>
    /**
     * Fetches further campaign detail keyed only by cardId.
     */
    fun getCampaignMoreDetails(
        cardId: String
    ): Flow<ResponseState<Superbox5GTransformationGetMoreCampaignDetailUIModel>>

}
