/*
 * Adapts a source flow of UAG availability response states into UI-model states lazily; each
 * collect call collects the source again, routing every value through a new
 * UagAvailabilityFlowCollector.
 */
package com.sysabex.superonline.superbox5GTransformation.data.repository

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationUagAvailabilityResponseDto
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationUagAvailabilityUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the UAG availability response flow to UI models; error and loading states pass through.
 */
class UagAvailabilityFlow(
    private val sourceFlow: Flow<ResponseState<Superbox5GTransformationUagAvailabilityResponseDto>>
) : Flow<ResponseState<Superbox5GTransformationUagAvailabilityUIModel>> {

    override suspend fun collect(
        collector: FlowCollector<ResponseState<Superbox5GTransformationUagAvailabilityUIModel>>
    ) {
        // Suspends until the source completes, and an exception from the source or the mapping
        // ends this call.
        sourceFlow.collect(
            UagAvailabilityFlowCollector(collector)
        )
    }
}
