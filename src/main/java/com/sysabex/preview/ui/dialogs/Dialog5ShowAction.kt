/*
 * Callable object that opens a dialog by setting the shared visibility flag to true.
 */
package com.sysabex.preview.ui.dialogs

import androidx.compose.runtime.MutableState

class Dialog5ShowAction(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = true
    }
}
