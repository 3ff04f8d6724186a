/*
 * Hides a visible sheet or shows a hidden one, suspending until the animation ends. isVisible is
 * also true when the sheet is half expanded, so that case hides.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard

import androidx.compose.material.ModalBottomSheetState

internal suspend fun toggleModalSheet(modalSheetState: ModalBottomSheetState) {
    if (modalSheetState.isVisible) {
        modalSheetState.hide()
    } else {
        modalSheetState.show()
    }
}
