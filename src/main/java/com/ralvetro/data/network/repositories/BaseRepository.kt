package com.ralvetro.data.network.repositories

import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.CommonString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class BaseRepository {
    /**
     * If call throws, collectors get Error (the general error text when the exception has no
     * message) and then Loading(false), as for an error the call returns.
     */
    fun <T> apiCall(call: suspend () -> ResponseState<T>): Flow<ResponseState<T>> = flow {
            emit(ResponseState.Loading(true)) // Show loading
            emit(call()) // Call the network request
            emit(ResponseState.Loading(false)) // Stop loading
        }.catch { e: Throwable ->
            emit(ResponseState.Error(e.message ?: CommonString.generalErrorPopupDescription))
            emit(ResponseState.Loading(false)) // Stop loading
        }
}
