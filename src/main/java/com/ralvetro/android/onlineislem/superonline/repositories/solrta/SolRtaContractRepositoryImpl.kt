/*
 * Wraps each RTA data source call in a flow through apiCall from BaseRepository, with explicit
 * return types. Like its data source, this class carries no scope annotation. Dagger therefore
 * creates a new instance, along with a new data source, for each injection.
 */
package com.ralvetro.android.onlineislem.superonline.repositories.solrta

import com.ralvetro.android.onlineislem.superonline.datasources.solrta.SolRtaContractRemoteDataSource
import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.data.model.response.SolRtaAggreementResponseDTO
import com.ralvetro.data.model.response.SolRtaResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SolRtaContractRepositoryImpl @Inject constructor(
    private val solRtaContractRemoteDataSource: SolRtaContractRemoteDataSource
) : BaseRepository(),
    SolRtaContractRepository {
    /**
     * The repository method name drops the List suffix that the data source method carries. Both
     * return the agreement response for the same two ids.
     */
    override fun getSolRtaContract(
        contractDetailId: String,
        campaignId: String
    ): Flow<ResponseState<SolRtaAggreementResponseDTO>> {
        return apiCall { solRtaContractRemoteDataSource.getSolRtaContractList(contractDetailId,campaignId) }
    }

    override fun getSolRtaCampaign(
        contractDetailId: String,
        campaignId: String,
        offerId: String
    ): Flow<ResponseState<SolRtaResponseDTO>> {
        return apiCall { solRtaContractRemoteDataSource.getSolRtaCampaign(contractDetailId,campaignId,offerId) }
    }

    override fun approveSolRtaCampaign(
        contractDetailId: String,
        campaignId: String,
        offerId: String
    ): Flow<ResponseState<SolRecontractActivationResponseDto>> {
        // The three ids reach the data source in the order received. The data source then sets
        // them by name on the request DTO.
        return apiCall { solRtaContractRemoteDataSource.approveSolRtaCampaign(contractDetailId,campaignId,offerId) }
    }
}
