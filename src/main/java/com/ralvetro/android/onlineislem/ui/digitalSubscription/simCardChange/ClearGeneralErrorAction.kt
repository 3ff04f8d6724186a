/*
 * Zero-argument callback that forwards to the activity's view model to clear the general error.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class ClearGeneralErrorAction(private val activity: DSSimCardChangeActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.viewModel.clearGeneralError()
    }
}
