/*
 * Builds the click handler for the document option sheet. For each chosen option it starts hiding
 * the sheet in the given scope and then calls the matching callback.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private fun TaskStatusDetailDocumentOptionLambda(
    coroutineScope: CoroutineScope,
    onClickTakePicture: () -> Unit,
    onClickPickPhoto: () -> Unit,
    onClickPickDocument: () -> Unit,
    sheetState: ModalBottomSheetState
): (DocumentOption) -> Unit {
    return {
        // launch returns at once, so the callback below runs while the sheet is still animating
        // closed.
        coroutineScope.launch { sheetState.hide() }
        // Any other option only hides the sheet and calls nothing.
        when (it) {
            DocumentOption.TAKE_PHOTO -> onClickTakePicture()
            DocumentOption.PICK_PHOTO -> onClickPickPhoto()
            DocumentOption.PICK_DOCUMENT -> onClickPickDocument()
            else -> Unit
        }
    }
}
