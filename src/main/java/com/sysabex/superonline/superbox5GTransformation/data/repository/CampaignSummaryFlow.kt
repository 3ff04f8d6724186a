/*
 * Adapts a source flow of campaign-order response states into UI-model states lazily: nothing runs
 * until a consumer collects, and each collect call collects the source again through a new
 * CampaignSummaryFlowCollector.
 */
package com.sysabex.superonline.superbox5GTransformation.data.repository

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationCampaignOrderResponseDto
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignOrderUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the campaign summary response flow to UI models; error and loading states pass through.
 */
class CampaignSummaryFlow(
    private val sourceFlow: Flow<ResponseState<Superbox5GTransformationCampaignOrderResponseDto>>
) : Flow<ResponseState<Superbox5GTransformationCampaignOrderUIModel>> {

    override suspend fun collect(
        collector: FlowCollector<ResponseState<Superbox5GTransformationCampaignOrderUIModel>>
    ) {
        // Suspends until the source completes, and any exception from the source or the conversion
        // ends this call.
        sourceFlow.collect(
            CampaignSummaryFlowCollector(collector)
        )
    }
}
