/*
 * Callback that passes a possibly null error message straight to the view model's error dialog.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

class SendIdentityErrorHandler(private val viewModel: DigitalSubscriptionIdentityInfoViewModel) : Function1<String?, Unit> {
    override fun invoke(errorMsg: String?) {
        viewModel.showErrorDialog(errorMsg)
    }
}
