/*
 * Callbacks for validating a 3D transaction; every parameter here is nullable, so each
 * implementation must handle a null result in every callback.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse
import com.mirovia.turkiye.results.ValidateTransaction3DResult

interface Transaction3DListener {
    fun onInternalError(result: String?)
    fun onSuccess(result: ValidateTransaction3DResult?)
    fun onServiceError(result: ServiceError?)
    fun onServiceResponse(result: ServiceResponse?)
}
