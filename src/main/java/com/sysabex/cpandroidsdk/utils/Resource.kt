/*
 * Result wrapper: Success carries data, Error an ErrorModel, Loading neither.
 */
package com.sysabex.cpandroidsdk.utils

import com.sysabex.cpandroidsdk.data.model.log.ErrorModel

internal sealed class Resource<T>(val data: T? = null, val errorModel: ErrorModel? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(errorModel: ErrorModel) : Resource<T>(errorModel = errorModel)
    class Loading<T> : Resource<T>()
}
