/*
 * Converts between the network ResponseState wrapper and Kotlin Result in both directions.
 */
package com.ralvetro.data.extensions

import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState

fun <T> ResponseState<out T>.toResult(): Result<T?> {
    // Loading also maps to a failure, with an empty message.
    return when (this) {
        is ResponseState.Success -> Result.success(data)
        is ResponseState.Error -> Result.failure(Throwable(errorMessage))
        is ResponseState.Loading -> Result.failure(Throwable(""))
    }
}

fun <T> Result<T>.toResponseState(): ResponseState<T> {
    return when {
        // On failure, an error code survives only from an MSThrowable whose code parses as an Int.
        isSuccess -> ResponseState.Success(getOrThrow())
        else -> ResponseState.Error(exceptionOrNull()?.message ?: "", (exceptionOrNull() as? MSThrowable)?.errorCode.orEmpty().toIntOrNull())
    }
}
