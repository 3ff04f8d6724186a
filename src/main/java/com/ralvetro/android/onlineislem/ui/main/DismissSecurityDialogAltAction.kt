package com.ralvetro.android.onlineislem.ui.main

/**
 * Alternative dismiss handler for the switch-account security dialog.
 */
internal class DismissSecurityDialogAltAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Does the same as DismissSecurityDialogAction, setting the dialog state to false.
        activity.mainViewModel.updateSwitchAccountSecurityDialogState(false)
    }
}
