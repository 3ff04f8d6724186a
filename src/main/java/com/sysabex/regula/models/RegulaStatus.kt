/*
 * Wraps an outcome as success with data, a cancellation, or an error.
 */
package com.sysabex.regula.models

sealed class RegulaStatus<out T> {
    data class Success<T>(val data: T) : RegulaStatus<T>()
    data class Cancel(val isCancel: Boolean? = null) : RegulaStatus<Nothing>()
    data class Error(val throwable: Throwable?) : RegulaStatus<Nothing>()
}
