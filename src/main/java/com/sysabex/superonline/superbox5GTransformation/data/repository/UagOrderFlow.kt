package com.sysabex.superonline.superbox5GTransformation.data.repository

import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Replaces the payload of a successful UAG order response with [Unit]; error and loading states pass through.
 */
class UagOrderFlow(
    private val sourceFlow: Flow<ResponseState<*>>
) : Flow<ResponseState<Unit>> {

    /**
     * sourceFlow may carry any payload type. Each collect runs it again, and its states reach the
     * collector in order.
     */
    override suspend fun collect(collector: FlowCollector<ResponseState<Unit>>) {
        sourceFlow.collect(UagOrderFlowCollector(collector))
    }
}
