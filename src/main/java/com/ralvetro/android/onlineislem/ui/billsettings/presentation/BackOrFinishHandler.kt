package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.navigation.NavHostController

// Finishes the activity when a result is given, otherwise navigates up.
internal class BackOrFinishHandler(
    private val navController: NavHostController,
    private val finishActivity: () -> Unit,
) : (Boolean?) -> Unit {
    /**
     * A null argument means no result was given and only steps back in the nav graph; any non-null
     * value, true or false alike, finishes the activity.
     */
    override fun invoke(isBackOrFinishActivity: Boolean?) {
        if (isBackOrFinishActivity == null) {
            navController.navigateUp()
        } else {
            finishActivity()
        }
    }
}
