/*
 * Wraps a Boolean state as a no-argument callback that sets it to true.
 */
package com.sysabex.preview.ui.dialogs

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(val showDialog: MutableState<Boolean>):()->Unit{
    override fun invoke() {
        showDialog.value = true
    }

}
