/*
 * Maps a Boolean to the view model's loading dialog: true calls showLoadingDialog, false calls
 * hideLoadingDialog, and no other state is kept.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel

class LoadingDialogToggle(private val model: DigitalSubscriptionIdentityInfoViewModel) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) model.showLoadingDialog() else model.hideLoadingDialog()
    }
}
