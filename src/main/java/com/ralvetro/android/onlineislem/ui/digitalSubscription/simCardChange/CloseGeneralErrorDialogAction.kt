/*
 * Passes the held navigation controller and the general-error dialog's MutableState flag to the
 * activity's checkCurrentScreenAndCloseDialog. The flag is the same instance the creator supplied,
 * so any write the activity makes to it is seen wherever that state is read.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

private class CloseGeneralErrorDialogAction(
    private val activity: DSSimCardChangeActivity,
    private val navController: NavHostController,
    private val isShowingGeneralErrorDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        activity.checkCurrentScreenAndCloseDialog(navController, isShowingGeneralErrorDialog)
    }
}
