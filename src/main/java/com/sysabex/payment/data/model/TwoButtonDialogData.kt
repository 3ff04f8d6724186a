/*
 * Holds the texts and click callbacks for a two-button dialog, with every field null by default
 * except cancelIconVisible, which is true.
 */
package com.sysabex.payment.data.model

import kotlinx.coroutines.CoroutineScope

/**
 * Each button has a plain callback and a separate one that receives a CoroutineScope, and either
 * may be left null.
 */
data class TwoButtonDialogData(
    val title: String? = null,
    val message: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val onClickPositiveButton: (() -> Unit)? = null,
    val onClickPositiveButtonWithScope: ((scope: CoroutineScope) -> Unit)? = null,
    val onClickNegativeButton: (() -> Unit)? = null,
    val onClickNegativeButtonWithScope: ((scope: CoroutineScope) -> Unit)? = null,
    val cancelIconVisible: Boolean = true
)
