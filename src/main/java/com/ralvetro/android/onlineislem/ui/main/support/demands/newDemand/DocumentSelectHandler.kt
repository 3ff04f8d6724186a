/*
 * Handles a tap on a demand document and picks a path from the document's OCR type. Front, back
 * and two-sided OCR documents go to the agreement callback, and nothing else changes. Any other
 * document sets the description container state and hands the document to the document view model.
 * It then sets look or upload mode from hasAdded. For a document that has not been added yet, it
 * also toggles the bottom sheet inside the given coroutine scope.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentOptionEnum
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel
import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.demand.OcrType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DocumentSelectHandler(
    private val document: DocumentDTO,
    private val onNavigateToAgreement: (DocumentDTO) -> Unit,
    private val demandDescState: MutableState<TInputContainerState>,
    private val explanationInputText: MutableState<String>,
    private val demandDocumentViewModel: DemandDocumentViewModel,
    private val hasAdded: Boolean,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        when(OcrType.fromValue(document.ocrType)) {
            // OCR document types navigate to the agreement
            OcrType.FRONT, OcrType.BACK, OcrType.BOTH -> onNavigateToAgreement(document)
            else -> {
                // An empty explanation gives IDLE; any text, even a single space, gives FILLED.
                demandDescState.value = if(explanationInputText.value.isEmpty()) TInputContainerState.IDLE else TInputContainerState.FILLED
                demandDocumentViewModel.setDocument(document)
                // hasAdded true selects LOOK and false selects UPLOAD, so only the upload path
                // opens the sheet below.
                demandDocumentViewModel.setOption(if(hasAdded) DemandDocumentOptionEnum.LOOK else DemandDocumentOptionEnum.UPLOAD)
                // The sheet calls suspend, so they run in the scope: a visible sheet is hidden and
                // a hidden one is shown.
                if (!hasAdded) coroutineScope.launch { if (sheetState.isVisible) sheetState.hide() else sheetState.show() }
            }
        }
    }
}
