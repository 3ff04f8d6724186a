/*
 * Maps a Boolean to the view model's loading dialog: true shows it and false hides it, so one
 * callback drives both states.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel

internal class LoadingDialogToggle(
    private val model: MsDigitalSubscriptionIdentityInfoViewModel
) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        if (shouldShow) {
            model.showLoadingDialog()
        } else {
            model.hideLoadingDialog()
        }
    }
}
