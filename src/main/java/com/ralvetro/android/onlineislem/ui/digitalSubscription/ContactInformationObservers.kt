package com.ralvetro.android.onlineislem.ui.digitalSubscription

import androidx.lifecycle.Observer
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionContactInformationViewModel
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum

/** Shows or hides the loading dialog as the contact screen's requests start and end. */
internal class ShowLoadingObserver(
    private val model: DigitalSubscriptionContactInformationViewModel
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) model.showLoadingDialog() else model.hideLoadingDialog()
    }
}

/**
 * A saved or validated address: a failure shows its message; a success from an edit flow marks
 * the address as changed for the screens that read it; the flow then goes where the response
 * says.
 */
internal class ResponseDtoObserver(
    private val model: DigitalSubscriptionContactInformationViewModel,
    private val fragment: DigitalSubscriptionContactInformationFragment
) : Observer<DigitalSubscriptionResponseDto> {
    override fun onChanged(value: DigitalSubscriptionResponseDto) {
        model.hideLoadingDialog()
        val information = value.digitalSubscriptionInformation
        if (information?.success != true) {
            information?.errorMsg?.let { model.showErrorDialog(it) }
            return
        }
        if (fragment.sharedParamsViewModel.navigationSource != DSSourceScreenEnum.NORMAL_FLOW) {
            fragment.sharedParamsViewModel.addressChanged = true
        }
        model.navigateTo(information?.flowType, source = fragment.sharedParamsViewModel.navigationSource)
    }
}

/** A failed request hides the loading dialog and shows its message. */
internal class ErrorObserver(
    private val model: DigitalSubscriptionContactInformationViewModel,
    private val fragment: DigitalSubscriptionContactInformationFragment
) : Observer<String> {
    override fun onChanged(value: String) {
        model.hideLoadingDialog()
        if (fragment.isAdded) model.showErrorDialog(value)
    }
}
