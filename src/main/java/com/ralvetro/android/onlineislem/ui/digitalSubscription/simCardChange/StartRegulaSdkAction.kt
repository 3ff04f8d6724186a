/*
 * Shows the activity's loading dialog first. Only then does it call startRegulaSdk, with the
 * activity's view model and the held navigation controller, so the dialog is already up when that
 * call begins.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import androidx.navigation.NavHostController

private class StartRegulaSdkAction(
    private val activity: DSSimCardChangeActivity,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
        activity.startRegulaSdk(activity.viewModel, navController)
    }
}
