package com.sysabex.otp

import com.sysabex.otp.viewModels.OtpViewModel

/** Notifies the ViewModel that all inputs are filled. */
class OtpScreenAllInputsFilledAction(private val viewModel: OtpViewModel) : () -> Unit {
    /**
     * Forwards straight to the ViewModel and keeps no state, so repeated calls each reach it.
     */
    override fun invoke() {
        viewModel.setAllInputsAreFilled()
    }
}
