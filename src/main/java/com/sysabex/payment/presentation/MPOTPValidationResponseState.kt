/*
 * Outcomes of OTP handling: a validated transaction, a resend that succeeded or failed with a
 * ServiceError, or an error message. ValidationError and Error both carry only a message, so
 * consumers tell them apart by type.
 */
package com.sysabex.payment.presentation

import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransactionResult

sealed class MPOTPValidationResponseState {
    data class ValidationSuccess(val resultValidate: ValidateTransactionResult) : MPOTPValidationResponseState()
    data class SuccessResendOTP(val resultValidate: ResendOtpResult) : MPOTPValidationResponseState()
    data class FailResendOTP(val serviceError: ServiceError) : MPOTPValidationResponseState()
    data class ValidationError(val errorMessage: String) : MPOTPValidationResponseState()
    data class Error(val errorMessage: String) : MPOTPValidationResponseState()
}
