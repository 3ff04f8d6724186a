/*
 * Pairs a text with an id and an optional click callback.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.text

data class HighlightSpec(
    val text: String,
    val id: String,
    val onClick: (() -> Unit)?
)
