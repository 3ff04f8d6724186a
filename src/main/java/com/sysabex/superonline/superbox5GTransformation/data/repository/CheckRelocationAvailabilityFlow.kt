/*
 * Turns an upstream flow of response states into one whose success carries no payload, so callers
 * learn only that the call succeeded. Error and loading states pass through unchanged, one output
 * per input, in upstream order.
 */
package com.sysabex.superonline.superbox5GTransformation.data.repository

import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckRelocationAvailabilityFlow(private val flow: Flow<ResponseState<out Any>>) : Flow<ResponseState<out Unit>> {
    override suspend fun collect(collector: FlowCollector<ResponseState<out Unit>>) {
        flow.collect { value ->
            val emmitResponse = when (val state = value) {
                is ResponseState.Success -> {
                    // Whatever data the upstream success held is dropped here.
                    ResponseState.Success(Unit)
                }

                is ResponseState.Error -> {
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
