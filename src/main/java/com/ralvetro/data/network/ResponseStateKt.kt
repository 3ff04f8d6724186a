/*
 * Collects the whole flow and keeps only the last Success or Error as a Result, ignoring Loading.
 * A flow with neither yields a failure carrying the general error text.
 */
@file:JvmName("ResponseStateKt")

package com.ralvetro.data.network

import com.sysabex.local.cms.CommonString
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<ResponseState<T>>.awaitResult(): Result<T> {
    var result: Result<T>? = null
    // collect suspends until the flow completes, so a flow that never completes never returns a
    // result.
    collect {
        when (it) {
            is ResponseState.Loading -> {}
            is ResponseState.Success -> {
                result = Result.success(it.data)
            }
            is ResponseState.Error -> {
                result = Result.failure(Throwable(it.errorMessage))
            }
        }
    }
    return result ?: Result.failure(Throwable(CommonString.generalErrorPopupDescription))
}
