/*
 * Holds the state for the money box history screen: loading and error dialog flags with their
 * texts, display strings and colour values, the history entries, and the filter options. It is an
 * immutable data class, so changes produce a new instance through copy.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history

import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.MoneyBoxHistoryListResponseDto

/**
 * isLoading defaults to true, so a state built with defaults starts out loading. The full history
 * list is kept apart from the filtered list, next to the selected filter and the search query.
 */
data class MoneyBoxHistoryUiState(
    val isLoading: Boolean = true,
    val isShowErrorDialog: Boolean = false,
    val errorMessage: String = "",
    val errorTitle: String = "",
    val errorButtonText: String = "",
    val jumpToStartText: String = "",
    val colorMap: Map<Int, String> = emptyMap(),
    val spendingTextColor: String = "",
    val resetTextColor: String = "",
    val moneyBoxHistoryList: List<MoneyBoxHistoryListResponseDto> = emptyList(),
    val filteredHistoryList: List<MoneyBoxHistoryListResponseDto> = emptyList(),
    val filterList: List<String> = emptyList(),
    val historyPointTitle: String = "",
    val bannerBackground: String = "",
    val filterSelectAllTitle: String = "",
    val pointsText: String = "",
    val emptyStateText: String = "",
    val emptyStateDescription: String = "",
    val selectedFilter: String = "",
    val searchQuery: String = "",
)
