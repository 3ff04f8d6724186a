package com.sysabex.ms_digital_subscription.viewModels

import kotlin.jvm.functions.Function1

internal class IdentityInformationErrorHandler(private val viewModel: MsDigitalSubscriptionIdentityInfoViewModel) :
    Function1<String, Unit> {
    /**
     * Shows the raw error string as given.
     */
    override fun invoke(s: String) {
        viewModel.showErrorDialog(s)
    }
}
