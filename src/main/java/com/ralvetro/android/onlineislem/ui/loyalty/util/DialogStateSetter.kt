/*
 * Turns a MutableState<DialogState> into a plain setter callback, so callers can change the dialog
 * without holding the state itself.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.util

import androidx.compose.runtime.MutableState

class DialogStateSetter(private val dialogState: MutableState<DialogState>) : (DialogState) -> Unit {
    override fun invoke(newState: DialogState) {
        dialogState.value = newState
    }
}
