package com.sysabex.otp.presentation

import com.ralvetro.data.model.otp.OtpType

/**
 * Forwards a resend request for the given [otpType] and [uniqueId] to the ViewModel.
 */
internal class MSOtpResendAction(
    private val viewModel: MSOtpViewModel,
    private val otpType: OtpType,
    private val uniqueId: String,
) : () -> Unit {
    /**
     * The same otpType and uniqueId are sent on every resend from this instance.
     */
    override fun invoke() = viewModel.onResendClicked(otpType, uniqueId)
}
