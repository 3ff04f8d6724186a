/*
 * A function object that dismisses a message dialog by setting its shared state to false.
 */
package com.sysabex.preview.ui.dialogs

import androidx.compose.runtime.MutableState

class Dialog5MessageDismiss(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
