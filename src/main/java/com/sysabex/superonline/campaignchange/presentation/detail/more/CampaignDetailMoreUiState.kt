/*
 * Holds what the campaign more-detail screen shows: loading, an optional error dialog, the tabs
 * and the selected tab index.
 */
package com.sysabex.superonline.campaignchange.presentation.detail.more

import com.sysabex.superonline.campaignchange.domain.model.CampaignMoreDetail
import com.sysabex.superonline.core.model.OneButtonDialogInfo

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults give an empty screen, so index 0 selects nothing until tabs arrive.
 */
data class CampaignDetailMoreUiState(
    val isLoading: Boolean = false,
    val errorDialog: OneButtonDialogInfo? = null,
    val campaignMoreDetailTabs: ImmutableList<CampaignMoreDetail> = persistentListOf(),
    val selectedTabIndex: Int = 0
)
