package com.ralvetro.android.onlineislem.ui.main

import androidx.compose.material.ModalBottomSheetState

/**
 * Shows the accounts bottom sheet after fetching the latest account list.
 */
internal class ShowAccountsSheetAction(
    private val activity: MainActivity,
    private val state: ModalBottomSheetState
) {
    suspend fun run() {
        // The account list is requested before showing, and show() is skipped when the sheet is
        // already visible.
        activity.accountsSheetViewModel.getOtherAccountList()
        if (!state.isVisible) {
            state.show()
        }
    }
}
