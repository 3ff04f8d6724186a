/*
 * General payment result. Only Success carries the payload; every other case is
 * MPResponseState<Nothing>, which fits any MPResponseState<T> through covariant T.
 */
package com.sysabex.payment.presentation

import cardtek.masterpass.results.DirectPurchaseResult

sealed class MPResponseState<out T> {
    data class Success<out T>(val data: T) : MPResponseState<T>()
    data class Error(val errorMessage: String) : MPResponseState<Nothing>()
    data class BlockedError(val errorMessage: String) : MPResponseState<Nothing>()
    /**
     * Fully qualified because this nested class already uses the ServiceResult name.
     */
    data class ServiceResult(val serviceResult: cardtek.masterpass.response.ServiceResult) :
        MPResponseState<Nothing>()

    data object RegisterCardResultReturned : MPResponseState<Nothing>()
    data class ResultToken(val token: String) : MPResponseState<Nothing>()

    data class MPCardDetail(val directPurchaseResult: DirectPurchaseResult) :
        MPResponseState<Nothing>()
}
