/*
 * Stores the OTP type, package details, request type and self-validation flag once, so the screen
 * can pass a plain () -> Unit click handler.
 */
package com.sysabex.otp

import com.ralvetro.data.model.otp.OtpType
import com.sysabex.otp.viewModels.OTPValidationRequestType
import com.sysabex.otp.viewModels.OtpViewModel

/** Handles the primary action button click. */
class OtpScreenActionButtonAction(
    private val viewModel: OtpViewModel,
    private val otpType: OtpType,
    private val packageName: String,
    private val packagePrice: String,
    private val requestType: OTPValidationRequestType,
    private val selfValidate: Boolean
) : () -> Unit {
    override fun invoke() {
        // Each click forwards the same values captured at construction; nothing is read from the
        // screen at click time.
        viewModel.actionButtonClicked(otpType, packageName, packagePrice, requestType, selfValidate)
    }
}
