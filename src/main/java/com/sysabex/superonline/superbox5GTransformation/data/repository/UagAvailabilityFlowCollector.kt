/*
 * Converts each UAG availability response state as it arrives and forwards it to the wrapped
 * collector, one value per source emission and in the same order, suspending until downstream has
 * handled it.
 */
package com.sysabex.superonline.superbox5GTransformation.data.repository

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationUagAvailabilityResponseDto
import com.sysabex.superonline.superbox5GTransformation.domain.mapper.toUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationUagAvailabilityUIModel
import kotlinx.coroutines.flow.FlowCollector

class UagAvailabilityFlowCollector(
    private val collector: FlowCollector<ResponseState<Superbox5GTransformationUagAvailabilityUIModel>>
) : FlowCollector<ResponseState<Superbox5GTransformationUagAvailabilityResponseDto>> {

    override suspend fun emit(value: ResponseState<Superbox5GTransformationUagAvailabilityResponseDto>) {
        // Error and Loading are forwarded as the same instances; only Success builds a new state.
        val transformedState: ResponseState<Superbox5GTransformationUagAvailabilityUIModel> = when (value) {
            is ResponseState.Success -> {
                val dto = value.data
                // Any exception from the mapping escapes emit and ends collection of the source.
                val uiModel = dto.toUIModel()

                ResponseState.Success(uiModel)
            }
            is ResponseState.Error -> value
            is ResponseState.Loading -> value
        }
        // Skipping this call would silently drop the value, since nothing else reaches the
        // downstream collector.
        collector.emit(transformedState)
    }
}
