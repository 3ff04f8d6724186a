/*
 * Callback that opens the modal bottom sheet by calling updateBottomSheetState with true in the
 * given coroutine scope.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ShowBottomSheet(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        sheetState.updateBottomSheetState(coroutineScope, true)
    }
}
