/*
 * Shows popups published by PopupManager one at a time through DialogMessage. Each new non-null
 * value of lastPopupState joins a remembered queue unless it is already there, and a null value
 * empties the queue. Only the head of the queue is rendered. Any button press or dismiss removes
 * that popup from the queue before running its own callback, so the next queued popup appears on
 * the following recomposition.
 */
package com.ralvetro.android.onlineislem.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.util.PopupDialogData
import com.ralvetro.android.onlineislem.core.ui.compose.util.PopupManager

@Composable
fun PopupDialogContent() {
    val currentDialogList = remember {
        mutableStateListOf<PopupDialogData>()
    }
    val currentDialog = PopupManager.lastPopupState.collectAsStateWithLifecycle()

    // The effect is keyed on the emitted value, so it reruns only when a popup that is not equal
    // to the previous one arrives.
    LaunchedEffect(currentDialog.value) {
        currentDialog.value?.let { dialog ->
            if (!currentDialogList.contains(dialog)) {
                currentDialogList.add(dialog)
            }
        } ?: run {
            currentDialogList.clear()
        }
    }


    currentDialogList.firstOrNull()?.let { currentDialogData ->

        val newButtonList = currentDialogData.buttonList.map { item ->
            item.copy {
                currentDialogList.remove(currentDialogData)
                item.onClick()

            }
        }
        DialogMessage(
            buttonDirection = currentDialogData.buttonDirection,
            popupType = currentDialogData.popupType,
            contentType = currentDialogData.contentType,
            title = currentDialogData.title,
            description = currentDialogData.description,
            isCancelIconVisible = currentDialogData.isCancelIconVisible,
            buttonList = newButtonList,
            onDismissRequest = {
                currentDialogList.remove(currentDialogData)
                currentDialogData.onDismissRequest()
            }
        )
    }
}
