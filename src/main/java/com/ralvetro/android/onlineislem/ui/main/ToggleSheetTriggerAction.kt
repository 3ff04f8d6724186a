package com.ralvetro.android.onlineislem.ui.main

import androidx.compose.runtime.MutableIntState

/**
 * Bumps the sheet trigger while the switch-account bottom sheet is visible.
 */
internal class ToggleSheetTriggerAction(
    private val activity: MainActivity,
    private val sheetTrigger: MutableIntState
) {
    suspend fun run() {
        // Nothing changes while the sheet flag is false, so the trigger advances only while the
        // sheet is shown.
        if (activity.switchAccountBottomSheetVisible.value) {
            sheetTrigger.intValue = sheetTrigger.intValue + 1
        }
    }
}
