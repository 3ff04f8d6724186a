/*
 * Hides the switch-account security dialog by setting its state in mainViewModel to false when
 * invoked.
 */
package com.ralvetro.android.onlineislem.ui.main

/**
 * Dismisses the switch-account security dialog.
 */
internal class DismissSecurityDialogAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.mainViewModel.updateSwitchAccountSecurityDialogState(false)
    }
}
