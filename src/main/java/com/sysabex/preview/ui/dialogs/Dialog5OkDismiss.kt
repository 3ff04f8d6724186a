/*
 * Callable used as a dismiss handler: each call sets the dialog visibility flag to false.
 */
package com.sysabex.preview.ui.dialogs

import androidx.compose.runtime.MutableState

class Dialog5OkDismiss(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
