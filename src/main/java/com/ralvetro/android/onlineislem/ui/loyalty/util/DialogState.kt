package com.ralvetro.android.onlineislem.ui.loyalty.util

/**
 * Represents the state of a dialog.
 */
data class DialogState(
    val isVisible: Boolean = false,
    val title: String = "",
    val description: String = "",
    val positiveButtonText: String = "",
    val negativeButtonText: String = "",
    val onPositiveClick: () -> Unit = {},
    val onNegativeClick: () -> Unit = {},
    val isCancelIconVisible: Boolean = false,
)
