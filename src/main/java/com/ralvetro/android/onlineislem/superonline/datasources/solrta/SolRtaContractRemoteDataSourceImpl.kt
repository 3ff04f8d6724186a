/*
 * Implements the RTA data source over HesabimService. The two fetch calls pass their ids to the
 * service as separate arguments. Approval packs the ids into a request DTO wrapped through
 * RequestFactory.getRequestDto. Unlike the recontract implementation, this class has no scope
 * annotation, so Dagger builds a new instance for each injection.
 */
package com.ralvetro.android.onlineislem.superonline.datasources.solrta

import com.ralvetro.data.model.request.SolRtaActivateCampaignRequestDTO
import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.data.model.response.SolRtaAggreementResponseDTO
import com.ralvetro.data.model.response.SolRtaResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

class SolRtaContractRemoteDataSourceImpl @Inject constructor(
    private var hesabimService: HesabimService
) :
    SolRtaContractRemoteDataSource
{
    override suspend fun getSolRtaContractList(
        contractDetailId: String,
        campaignId: String
    ): ResponseState<SolRtaAggreementResponseDTO> {
        return hesabimService.getSolRtaContractList(contractDetailId,campaignId)
    }

    override suspend fun getSolRtaCampaign(
        contractDetailId: String,
        campaignId: String,
        offerId: String
    ): ResponseState<SolRtaResponseDTO> {
       return hesabimService.getSolRtaCampaign(contractDetailId,campaignId,offerId)
    }

    override suspend fun approveSolRtaCampaign(
        contractDetailId: String,
        campaignId: String,
        offerId: String
    ): ResponseState<SolRecontractActivationResponseDto> {
        // The DTO is built with its no-argument constructor, and its mutable fields are set inside
        // apply. The filled object is what RequestFactory receives.
        return hesabimService.approveSolRtaCampaign(RequestFactory.getRequestDto(SolRtaActivateCampaignRequestDTO().apply {
            this.campaignId = campaignId
            this.contractDetailId = contractDetailId
            this.offerId = offerId
        }))
    }

}
