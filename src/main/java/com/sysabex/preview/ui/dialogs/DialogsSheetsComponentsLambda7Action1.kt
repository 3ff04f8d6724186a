package com.sysabex.preview.ui.dialogs

import androidx.compose.runtime.MutableState

// Click action that opens the dialog.
internal fun dialogsSheetsComponentsLambda7Action1(showDialog: MutableState<Boolean>): () -> Unit = {
    showDialog.value = true
}
