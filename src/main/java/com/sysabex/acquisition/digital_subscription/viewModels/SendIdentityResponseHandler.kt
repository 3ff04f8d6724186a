/*
 * Handles a send-identity response by hiding the loading dialog, maybe showing an error, then
 * navigating.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto

class SendIdentityResponseHandler(private val viewModel: DigitalSubscriptionIdentityInfoViewModel) : Function1<DigitalSubscriptionResponseDto, Unit> {
    override fun invoke(it: DigitalSubscriptionResponseDto) {
        viewModel.hideLoadingDialog()
        // Null information or success other than true yields errorMsg, and only a non-null message
        // opens the dialog.
        when (it.digitalSubscriptionInformation?.success) {
            true -> null
            else -> it.digitalSubscriptionInformation?.errorMsg
        }?.let { errorMsg -> viewModel.showErrorDialog(errorMsg) }
        viewModel.navigateTo(it.digitalSubscriptionInformation?.flowType)
    }
}
