/*
 * Hides the bottom sheet by writing false to the shared open flag, as DismissBottomSheetAction
 * does.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

import androidx.compose.runtime.MutableState

internal class HideBottomSheetAction(
    private val isBottomSheetOpenDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isBottomSheetOpenDelegate.value = false
    }
}
