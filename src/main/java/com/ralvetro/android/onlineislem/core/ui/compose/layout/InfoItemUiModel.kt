/*
 * Holds an info item's text plus a private order that still counts in equality.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

data class InfoItemUiModel(private val order: Int, val text: String)
