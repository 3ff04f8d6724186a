package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each state of a backend call to its callback: loading, the response's data, or the error.
 */
internal class TuracCoroutineResultCollector<T>(
    private val onLoading: (Boolean) -> Unit,
    private val onResult: (T) -> Unit,
    private val onError: (ResponseState.Error) -> Unit,
) : FlowCollector<ResponseState<T>> {

    override suspend fun emit(value: ResponseState<T>) {
        when (value) {
            is ResponseState.Loading -> onLoading(value.loading)
            is ResponseState.Success -> onResult(value.data)
            is ResponseState.Error -> onError(value)
        }
    }
}
