/*
 * Has the same body as hideSheetFromContent: it suspends while the sheet animates to hidden.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheetFromScreen(modalSheetState: ModalBottomSheetState) {
    modalSheetState.hide()
}
