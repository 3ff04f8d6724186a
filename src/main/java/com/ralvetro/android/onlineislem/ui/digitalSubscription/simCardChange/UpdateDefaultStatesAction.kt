/*
 * When invoked, calls updateAllStatesWithDefaultValues on the activity's view model, taking no
 * arguments and returning nothing.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class UpdateDefaultStatesAction(
    private val activity: DSSimCardChangeActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.updateAllStatesWithDefaultValues()
    }
}
