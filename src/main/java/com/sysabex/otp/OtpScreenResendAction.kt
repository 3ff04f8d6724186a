/*
 * Stores the resend arguments once, so the view model's resend call can be passed around as a
 * plain () -> Unit handler.
 */
package com.sysabex.otp

import com.ralvetro.data.model.otp.OtpType
import com.sysabex.otp.viewModels.OTPValidationRequestType
import com.sysabex.otp.viewModels.OtpViewModel

/** Handles the resend button click. */
class OtpScreenResendAction(
    private val viewModel: OtpViewModel,
    private val otpType: OtpType,
    private val packageName: String,
    private val packagePrice: String,
    private val requestType: OTPValidationRequestType
) : () -> Unit {
    override fun invoke() {
        // Unlike the primary button action, no self-validation flag is sent.
        viewModel.onResendClicked(otpType, packageName, packagePrice, requestType)
    }
}
