/*
 * Outcome of validating a 3D transaction: a validated result, a service error, a raw service
 * response, or an internal error message.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.results.ValidateTransaction3DResult

sealed class Transaction3DResponseState {
    data class Success(val result: ValidateTransaction3DResult) :
        Transaction3DResponseState()

    /**
     * Fully qualified names avoid a clash with this class's own ServiceError and ServiceResponse
     * cases, and both wrapped values may be null.
     */
    data class ServiceError(private val error: com.mirovia.turkiye.response.ServiceError?) :
        Transaction3DResponseState()

    data class ServiceResponse(private val result: com.mirovia.turkiye.response.ServiceResponse?) :
        Transaction3DResponseState()

    data class InternalError(private val errorMessage: String) :
        Transaction3DResponseState()
}
