/*
 * Describes one tab of the speed group list, stored in SpeedGroupUiState.tabDataList.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem

/**
 * showEmptyState is a stored flag, not computed from speedGroups or filters.
 */
data class TabData(
    val title: String,
    val tabCategory: String,
    val speedGroups: List<SpeedGroup>,
    val filters: List<FilterValueItem>,
    val filterRowText: String?,
    val showEmptyState: Boolean
)
