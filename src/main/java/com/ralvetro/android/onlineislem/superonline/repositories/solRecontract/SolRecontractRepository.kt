/*
 * Declares the recontract operations as non-suspending functions that return Flow values of
 * ResponseState, so callers collect results rather than await them. SolRecontractRepositoryImpl
 * supplies them over the remote data source. The parameters match the data source one for one, in
 * the same order.
 */
package com.ralvetro.android.onlineislem.superonline.repositories.solRecontract

import com.ralvetro.data.model.response.SolProductServiceResponseDto
import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.data.model.response.SolRecontractAgreementResponseDto
import com.ralvetro.data.model.response.SolRecontractCampaignsResponseDto
import com.ralvetro.data.model.response.SolRecontractOffersResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

/**
 * The recontract calls as flows: each emits loading, then the result, then the end of loading.
 */
interface SolRecontractRepository {
    fun getSolRecontractAgreement(campaignId: String, msisdn: String): Flow<ResponseState<SolRecontractAgreementResponseDto>>
    fun getSolRecontractCampaigns(contractDetailId: String): Flow<ResponseState<SolRecontractCampaignsResponseDto>>
    fun getSolRecontractOffers(
        contractDetailId: String,
        campaignId: String,
        productGroupCode: String,
        selectedOfferId: String
    ): Flow<ResponseState<SolRecontractOffersResponseDto>>
    /**
     * The list of offer ids is passed down unchanged. The implementation does not check whether it
     * is empty.
     */
    fun solActivateRecontract(
        contractDetailId: String,
        campaignId: String,
        msisdn: String,
        selectedOfferIdList: List<String>
    ): Flow<ResponseState<SolRecontractActivationResponseDto>>
    fun getSolProductAndServiceList(): Flow<ResponseState<SolProductServiceResponseDto>>
}
