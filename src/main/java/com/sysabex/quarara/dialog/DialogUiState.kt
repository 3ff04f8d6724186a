/*
 * Holds the dialog's title, body and button labels, all empty by default.
 */
package com.sysabex.quarara.dialog

data class DialogUiState(
    val title: String = "",
    val description: String = "",
    val positiveText: String = "",
    val negativeText: String = ""
)
