/*
 * Suspends until the given modal bottom sheet finishes hiding, so it must run inside a coroutine.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheetFromContent(modalSheetState: ModalBottomSheetState) {
    modalSheetState.hide()
}
