package com.ralvetro.android.onlineislem.ui.main

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/**
 * Marks the switch-account bottom sheet as not visible once the sheet state is hidden.
 */
internal class HideSwitchAccountSheetAction(
    private val state: ModalBottomSheetState,
    private val activity: MainActivity
) {
    suspend fun run() {
        // The visible flag is cleared only once the sheet has settled at Hidden; a sheet that is
        // still open leaves it unchanged.
        if (state.currentValue == ModalBottomSheetValue.Hidden) {
            activity.switchAccountBottomSheetVisible.value = false
        }
    }
}
