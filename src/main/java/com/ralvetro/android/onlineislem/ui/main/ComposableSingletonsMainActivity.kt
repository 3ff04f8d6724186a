/*
 * Keeps a reusable composable lambda that shows the popup dialog content.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.ui.dialog.PopupDialogContent

internal val lambda1: @Composable () -> Unit = {
    PopupDialogContent()
}
