/*
 * Suspending helpers for a ModalBottomSheetState. They must run inside a coroutine, and each one
 * suspends until the sheet animation has finished.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private suspend fun hideSheet(
    sheetState: ModalBottomSheetState
) {
    sheetState.hide()
}

@OptIn(ExperimentalMaterialApi::class)
private suspend fun toggleSheet(
    sheetState: ModalBottomSheetState
) {
    // The choice depends only on isVisible, so a sheet that is half or fully expanded gets hidden.
    if (sheetState.isVisible) {
        sheetState.hide()
    } else {
        sheetState.show()
    }
}
