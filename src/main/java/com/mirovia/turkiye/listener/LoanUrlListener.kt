/*
 * Five callbacks for the loan URL flow: onPost, a Status3D success, a ServiceError, internal error
 * text, and a raw ServiceResponse.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.threeD.Status3D
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse

interface LoanUrlListener {
    fun onPost()
    fun onSuccess(result: Status3D)
    fun onServiceError(result: ServiceError)
    fun onInternalError(result: String)
    fun onServiceResponse(result: ServiceResponse)
}
