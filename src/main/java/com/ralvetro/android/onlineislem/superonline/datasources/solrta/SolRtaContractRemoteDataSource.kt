/*
 * Declares three suspend calls: fetch the RTA agreement for a contract detail and campaign, fetch
 * a campaign offer, and approve it. Approval returns the same activation response type that
 * recontract activation uses.
 */
package com.ralvetro.android.onlineislem.superonline.datasources.solrta

import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.data.model.response.SolRtaAggreementResponseDTO
import com.ralvetro.data.model.response.SolRtaResponseDTO
import com.ralvetro.data.network.ResponseState

interface SolRtaContractRemoteDataSource {
    /**
     * Ids are passed straight through to the service, as the repository layer hands them over.
     */
    suspend fun getSolRtaContractList(contractDetailId: String,campaignId: String): ResponseState<SolRtaAggreementResponseDTO>
    suspend fun getSolRtaCampaign(contractDetailId: String,campaignId: String,offerId: String): ResponseState<SolRtaResponseDTO>
    suspend fun approveSolRtaCampaign(contractDetailId: String,campaignId: String,offerId: String): ResponseState<SolRecontractActivationResponseDto>
}
