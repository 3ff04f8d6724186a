/*
 * Bundles the title, message, button texts and click handlers for a two-button dialog, with every
 * field defaulting to null.
 */
package com.sysabex.tourist.main.data.remote.dto.model

import kotlinx.coroutines.CoroutineScope

/**
 * Each button has both a plain callback and a callback that takes a CoroutineScope.
 */
data class TwoButtonDialogData(
    val title: String? = null,
    val message: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val onClickPositiveButton: (() -> Unit)? = null,
    val onClickPositiveButtonWithScope: ((CoroutineScope) -> Unit)? = null,
    val onClickNegativeButton: (() -> Unit)? = null,
    val onClickNegativeButtonWithScope: ((CoroutineScope) -> Unit)? = null,
)
