/*
 * Declares suspend calls, so each must be made from a coroutine, and each returns a ResponseState
 * around its response DTO. SolRecontractRemoteDataSourceImpl implements them,
 * SuperonlineDataModule binds that implementation to this type, and SolRecontractRepositoryImpl
 * wraps each call in a flow.
 */
package com.ralvetro.android.onlineislem.superonline.datasources.solRecontract

import com.ralvetro.data.model.response.SolProductServiceResponseDto
import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.data.model.response.SolRecontractAgreementResponseDto
import com.ralvetro.data.model.response.SolRecontractCampaignsResponseDto
import com.ralvetro.data.model.response.SolRecontractOffersResponseDto
import com.ralvetro.data.network.ResponseState

/**
 * The home-internet recontract calls: campaigns of a contract, their offers, the agreement text,
 * the activation and the product and service list.
 */
interface SolRecontractRemoteDataSource {
    suspend fun getSolRecontractAgreement(campaignId: String, msisdn: String): ResponseState<SolRecontractAgreementResponseDto>
    suspend fun getSolRecontractCampaigns(contractDetailId: String): ResponseState<SolRecontractCampaignsResponseDto>
    /**
     * All four ids go into one request. selectedOfferId is a single string here, while activation
     * takes a list of offer ids.
     */
    suspend fun getSolRecontractOffers(
        contractDetailId: String,
        campaignId: String,
        productGroupCode: String,
        selectedOfferId: String
    ): ResponseState<SolRecontractOffersResponseDto>
    suspend fun solActivateRecontract(
        contractDetailId: String,
        campaignId: String,
        msisdn: String,
        selectedOfferIdList: List<String>
    ): ResponseState<SolRecontractActivationResponseDto>
    suspend fun getSolProductAndServiceList(): ResponseState<SolProductServiceResponseDto>
}
