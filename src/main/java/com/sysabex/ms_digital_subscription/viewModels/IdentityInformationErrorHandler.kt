/*
 * Wraps the view model's error dialog as a plain (String) -> Unit callback, passing the message
 * through unchanged.
 */
package com.sysabex.ms_digital_subscription.viewModels


internal class IdentityInformationErrorHandler(private val viewModel: MsDigitalSubscriptionIdentityInfoViewModel) :
    (String) -> Unit {
    override fun invoke(s: String) {
        viewModel.showErrorDialog(s)
    }
}
