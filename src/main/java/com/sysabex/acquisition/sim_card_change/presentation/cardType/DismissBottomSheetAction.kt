/*
 * Closes the bottom sheet by setting the shared open flag to false; repeated calls leave it false.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

import androidx.compose.runtime.MutableState

internal class DismissBottomSheetAction(
    private val isBottomSheetOpenDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isBottomSheetOpenDelegate.value = false
    }
}
