/*
 * Holds the display state of the last top-ups card, its item list, visible size, error flag and
 * empty-state button text and link.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation

data class LastTopUpsUiState(
    val title: String = "",
    val topInfoText: String = "",
    val items: List<LastTopUpsItemUiState> = emptyList(),
    val visibleItemSize: LastTopUpsVisibleItemSize = LastTopUpsVisibleItemSize.Fixed(2),
    val showError: Boolean = false,
    val emptyStateButtonText: String? = null,
    val emptyStateButtonRedirect: String? = null
)
