/*
 * No-argument callback that clears the identity-information error on the activity's view model.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class ClearIdentityErrorAction(
    private val activity: DSSimCardChangeActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.clearIdentityInformationError()
    }
}
