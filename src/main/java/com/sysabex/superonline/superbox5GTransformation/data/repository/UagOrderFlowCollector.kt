/*
 * Drops the payload of a successful order response and emits Success(Unit), so callers learn only
 * that the order succeeded; Error and Loading instances go downstream unchanged, one output per
 * input.
 */
package com.sysabex.superonline.superbox5GTransformation.data.repository

import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector

class UagOrderFlowCollector(
    private val collector: FlowCollector<ResponseState<Unit>>
) : FlowCollector<ResponseState<*>> {

    override suspend fun emit(value: ResponseState<*>) {
        val transformedState: ResponseState<Unit> = when (value) {
            is ResponseState.Success<*> -> {
                ResponseState.Success(Unit)
            }
            is ResponseState.Error -> value
            is ResponseState.Loading -> value
        }
        collector.emit(transformedState)
    }
}
