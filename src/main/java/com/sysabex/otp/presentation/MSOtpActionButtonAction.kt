package com.sysabex.otp.presentation

import com.ralvetro.data.model.otp.OtpType

/**
 * Forwards the primary-button click to the ViewModel.
 *
 * [otpType] and [uniqueId] describe the active OTP challenge supplied to the composable.
 */
internal class MSOtpActionButtonAction(
    private val viewModel: MSOtpViewModel,
    private val otpType: OtpType,
    private val uniqueId: String,
) : () -> Unit {
    /**
     * The challenge values are fixed when the action is built, so a new challenge needs a new
     * instance.
     */
    override fun invoke() = viewModel.actionButtonClicked(otpType, uniqueId)
}
