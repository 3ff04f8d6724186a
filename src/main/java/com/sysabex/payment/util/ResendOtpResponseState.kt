/*
 * Result of asking for an OTP resend; a when over it must cover both the failure and success
 * cases.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

sealed class ResendOtpResponseState {
    data class Failure(val error: ServiceError) : ResendOtpResponseState()

    /**
     * The response is private, so only the fact of success can be used.
     */
    data class Success(private val mpResponse: MPResponse<GeneralAccountResponse>) :
        ResendOtpResponseState()
}
