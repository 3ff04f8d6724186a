/*
 * Callable object that hides a dialog by writing false to its shared visibility state.
 */
package com.sysabex.preview.ui.dialogs

import androidx.compose.runtime.MutableState

class Dialog5Dismiss4(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
