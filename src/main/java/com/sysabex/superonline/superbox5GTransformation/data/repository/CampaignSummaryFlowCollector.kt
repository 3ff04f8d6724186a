/*
 * Converts each campaign-order response state from the source and hands it to the wrapped
 * collector one at a time, in arrival order, so downstream sees exactly one emission per source
 * value.
 */
package com.sysabex.superonline.superbox5GTransformation.data.repository

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationCampaignOrderResponseDto
import com.sysabex.superonline.superbox5GTransformation.domain.mapper.toUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignOrderUIModel
import kotlinx.coroutines.flow.FlowCollector

class CampaignSummaryFlowCollector(
    private val collector: FlowCollector<ResponseState<Superbox5GTransformationCampaignOrderUIModel>>
) : FlowCollector<ResponseState<Superbox5GTransformationCampaignOrderResponseDto>> {

    override suspend fun emit(value: ResponseState<Superbox5GTransformationCampaignOrderResponseDto>) {
        // The when has no else branch, so a new ResponseState subtype stops this from compiling
        // until a branch is added.
        val transformedState: ResponseState<Superbox5GTransformationCampaignOrderUIModel> = when (value) {
            is ResponseState.Success -> {
                val dto = value.data
                // Only successful states are converted; a throwing conversion escapes emit and
                // stops the source collection.
                val uiModel = dto.toUIModel()

                ResponseState.Success(uiModel)
            }
            is ResponseState.Error -> value
            is ResponseState.Loading -> value
        }
        collector.emit(transformedState)
    }
}
