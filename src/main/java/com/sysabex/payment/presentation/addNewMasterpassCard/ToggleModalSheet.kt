/*
 * Hides the bottom sheet if it is visible and shows it otherwise, suspending until the animation
 * finishes.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.material.ModalBottomSheetState

internal suspend fun toggleModalSheet(modalSheetState: ModalBottomSheetState) {
    if (modalSheetState.isVisible) modalSheetState.hide() else modalSheetState.show()
}
