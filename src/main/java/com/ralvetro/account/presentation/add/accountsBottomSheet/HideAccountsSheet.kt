/*
 * Suspends until the given bottom sheet is hidden, so it must be called from a coroutine.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideAccountsSheet(sheetState:ModalBottomSheetState) {
    sheetState.hide()
}
