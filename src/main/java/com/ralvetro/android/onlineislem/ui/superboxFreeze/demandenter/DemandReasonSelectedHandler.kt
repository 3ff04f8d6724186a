/*
 * Handles a reason picked from the bottom sheet list: it asks the sheet to close with false, then
 * passes the selected index to the view model.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class DemandReasonSelectedHandler(
    private val viewModel: DemandEnterViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        sheetState.updateBottomSheetState(coroutineScope, false)
        viewModel.updateSelectedDemandReasonState(selectedIndex)
    }
}
