package com.ralvetro.data.network.repositories

import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class BaseRepository {
    /**
     * If call throws, Loading(false) is never emitted; collectors get Error instead, and nothing
     * at all when the exception has no message.
     */
    fun <T> apiCall(call: suspend () -> ResponseState<T>): Flow<ResponseState<T>> = flow {
            emit(ResponseState.Loading(true)) // Show loading
            emit(call()) // Call the network request
            emit(ResponseState.Loading(false)) // Stop loading
        }.catch { e: Throwable ->
            e.message?.let {
                emit(ResponseState.Error(it))
            }
        }
}
