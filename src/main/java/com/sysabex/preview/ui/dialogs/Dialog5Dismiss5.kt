/*
 * Invoking this object clears the held visibility flag, which closes the dialog it controls.
 */
package com.sysabex.preview.ui.dialogs

import androidx.compose.runtime.MutableState

class Dialog5Dismiss5(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
