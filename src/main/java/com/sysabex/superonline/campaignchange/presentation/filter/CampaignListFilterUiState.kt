/*
 * Holds the state of the campaign list filter screen: the filter cards and optional texts for the
 * clear, apply, clear-all and top bar labels. Loading starts as true, and the private fields are
 * only reachable through copy and equality.
 */
package com.sysabex.superonline.campaignchange.presentation.filter

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CampaignListFilterUiState(
    private val isLoading: Boolean = true,
    private val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    val filterList: ImmutableList<FilterCardItem> = persistentListOf(),
    val filterClearText: String? = null,
    val filterApplyText: String? = null,
    val filterClearAllText: String? = null,
    val topBarTitleText: String? = null,
    private val packagesText: String? = null,
)
