package com.sysabex.otp.presentation

/**
 * Notifies the ViewModel that all OTP inputs are filled.
 */
internal class MSOtpAllInputsFilledAction(
    private val viewModel: MSOtpViewModel,
) : () -> Unit {
    /**
     * Called when every cell has a value. The ViewModel decides what that unlocks.
     */
    override fun invoke() = viewModel.setAllInputsAreFilled()
}
