/*
 * Acts as a response callback: it closes the loading dialog, shows a non-blank error message when
 * the result is not marked successful, then navigates by the returned flow type.
 */
package com.sysabex.ms_digital_subscription.viewModels

import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto


internal class IdentityInformationResponseHandler(private val viewModel: MsDigitalSubscriptionIdentityInfoViewModel) :
    (DigitalSubscriptionResponseDto) -> Unit {
    override fun invoke(it: DigitalSubscriptionResponseDto) {
        viewModel.hideLoadingDialog()
        // success != true treats null as a failure. Navigation below runs either way, even after
        // an error and even when flowType is null.
        it.digitalSubscriptionInformation
            ?.takeIf { info -> info.success != true }?.errorMsg?.takeIf { msg ->
                msg.isNotBlank()
            }
            ?.let { msg -> viewModel.showErrorDialog(msg) }
        viewModel.navigateTo(it.digitalSubscriptionInformation?.flowType)
    }
}
