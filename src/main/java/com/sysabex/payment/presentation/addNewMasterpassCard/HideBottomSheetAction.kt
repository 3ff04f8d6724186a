/*
 * Hides the modal bottom sheet it wraps.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.material.ModalBottomSheetState

class HideBottomSheetAction(private val modalSheetState: ModalBottomSheetState) {
    /**
     * Must be called from a coroutine, because hide() suspends.
     */
    suspend operator fun invoke() = modalSheetState.hide()
}
