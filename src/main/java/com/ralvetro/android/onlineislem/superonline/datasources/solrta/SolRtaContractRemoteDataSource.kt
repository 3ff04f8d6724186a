package com.ralvetro.android.onlineislem.superonline.datasources.solrta

import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.data.model.response.SolRtaAggreementResponseDTO
import com.ralvetro.data.model.response.SolRtaResponseDTO
import com.ralvetro.data.network.ResponseState

interface SolRtaContractRemoteDataSource {
    /**
     * Ids are nullable here and passed straight through; the repository layer accepts only
     * non-null values.
     */
    suspend fun getSolRtaContractList(contractDetailId: String?,campaignId: String?): ResponseState<SolRtaAggreementResponseDTO>
    suspend fun getSolRtaCampaign(contractDetailId: String?,campaignId: String?,offerId:String?): ResponseState<SolRtaResponseDTO>
    suspend fun approveSolRtaCampaign(contractDetailId: String?,campaignId: String?,offerId:String?): ResponseState<SolRecontractActivationResponseDto>
}
