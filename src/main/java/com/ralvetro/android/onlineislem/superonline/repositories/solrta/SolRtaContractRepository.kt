/*
 * Declares the RTA contract operations as functions returning flows of ResponseState.
 * SolRtaContractRepositoryImpl forwards each to the matching SolRtaContractRemoteDataSource call,
 * where getSolRtaContract maps to getSolRtaContractList.
 */
package com.ralvetro.android.onlineislem.superonline.repositories.solrta

import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.data.model.response.SolRtaAggreementResponseDTO
import com.ralvetro.data.model.response.SolRtaResponseDTO
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

interface SolRtaContractRepository {
    fun getSolRtaContract(contractDetailId: String,campaignId:String): Flow<ResponseState<SolRtaAggreementResponseDTO>>
    fun getSolRtaCampaign(contractDetailId: String,campaignId:String,offerId:String): Flow<ResponseState<SolRtaResponseDTO>>
    fun approveSolRtaCampaign(contractDetailId: String,campaignId:String,offerId: String): Flow<ResponseState<SolRecontractActivationResponseDto>>
}
