/*
 * Zero-argument callback that holds the activity, a navigation controller and a Compose state flag
 * for the validation error dialog. On each call it hands the controller and flag to the activity's
 * checkCurrentScreenAndCloseDialog.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

class CloseValidationErrorDialogAction(
    private val activity: DSSimCardChangeActivity,
    private val navController: NavHostController,
    private val isShowingValidationErrorDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        activity.checkCurrentScreenAndCloseDialog(
            navController,
            isShowingValidationErrorDialog
        )
    }
}
