/*
 * Acts on a tapped demand document by selecting it in the view model in both branches. A document
 * already added switches to the LOOK option, while one not yet added switches to UPLOAD and
 * toggles the bottom sheet.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.compose.material.ModalBottomSheetState
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentOptionEnum
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel
import com.ralvetro.data.model.demand.DocumentDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitDocumentAction(
    private val hasAdded: Boolean,
    private val demandDocumentViewModel: DemandDocumentViewModel,
    private val document: DocumentDTO,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hasAdded is fixed at construction, so the branch follows the document's state at the
        // time this action was built.
        if (hasAdded) {
            demandDocumentViewModel.setDocument(document)
            demandDocumentViewModel.setOption(DemandDocumentOptionEnum.LOOK)
        } else {
            demandDocumentViewModel.setDocument(document)
            demandDocumentViewModel.setOption(DemandDocumentOptionEnum.UPLOAD)
            // show and hide suspend, so they run in a launched coroutine; checking isVisible makes
            // repeated taps alternate between opening and closing the sheet.
            coroutineScope.launch {
                if (sheetState.isVisible) {
                    sheetState.hide()
                } else {
                    sheetState.show()
                }
            }
        }
    }
}
