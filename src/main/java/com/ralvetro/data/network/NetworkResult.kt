package com.ralvetro.data.network

import com.ralvetro.data.model.base.BasePopupDTO

/**
 * What a repository's flow emits for one call: the loading flag (as [BooleanResult] or
 * [Loading]), the answer or the error. Screens of different ages read the same values under
 * different names, kept here as aliases.
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>() {
        val value: T get() = data
    }

    data class Error(val message: String, val popup: BasePopupDTO? = null) : NetworkResult<Nothing>() {
        val value: String get() = message
    }

    data class BooleanResult(val value: Boolean) : NetworkResult<Nothing>() {
        val data: Boolean get() = value
        val result: Boolean get() = value
        val boolean: Boolean get() = value
    }

    data class Loading(val isLoading: Boolean) : NetworkResult<Nothing>()
}
