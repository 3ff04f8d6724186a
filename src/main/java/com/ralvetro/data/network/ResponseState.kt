/*
 * Models a request as loading, success with typed data, or error; Nothing lets Loading and Error
 * fit any ResponseState<T>.
 */
package com.ralvetro.data.network

import com.ralvetro.core.model.BasePopupDTO

sealed class ResponseState<out T> {
    data class Loading(val loading: Boolean) : ResponseState<Nothing>()
    data class Success<out T>(val data: T) : ResponseState<T>()
    data class Error(
        val errorMessage: String,
        val errorCode: Int? = null,
        val popupContent: BasePopupDTO? = null
    ) : ResponseState<Nothing>()
}
