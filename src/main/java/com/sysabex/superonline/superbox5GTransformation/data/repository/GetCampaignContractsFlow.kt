/*
 * Wraps an untyped flow of response states for the campaign contracts call. A success payload is
 * cast to the campaign response DTO and converted with its toUIModel mapper, while error and
 * loading states pass through untouched. The result is one output state for each upstream state.
 */
package com.sysabex.superonline.superbox5GTransformation.data.repository

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationCampaignResponseDto
import com.sysabex.superonline.superbox5GTransformation.domain.mapper.toUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetCampaignContractsFlow(private val flow: Flow<ResponseState<out Any>>) : Flow<ResponseState<out Superbox5GTransformationCampaignUIModel>> {
    override suspend fun collect(collector: FlowCollector<ResponseState<out Superbox5GTransformationCampaignUIModel>>) {
        flow.collect { value ->
            val emmitResponse = when (val state = value) {
                is ResponseState.Success -> {
                    // If the success data is not this DTO, the cast throws and collection stops
                    // with that exception.
                    val responseDto = state.data as Superbox5GTransformationCampaignResponseDto
                    ResponseState.Success(responseDto.toUIModel())
                }

                is ResponseState.Error -> {
                    // The same error instance is passed on, with no mapping.
                    state
                }

                is ResponseState.Loading -> {
                    state
                }
            }
            collector.emit(emmitResponse)
        }
    }
}
