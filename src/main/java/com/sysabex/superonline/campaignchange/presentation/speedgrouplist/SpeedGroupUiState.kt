/*
 * Holds the speed group list screen's state as one immutable value: the tab list plus selection
 * indexes and optional label texts, each with a default so a blank state exists before data loads.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Campaign index defaults to 0, but package index is nullable and starts null, so no package index
 * is set initially.
 */
data class SpeedGroupUiState(
    val tabDataList: ImmutableList<TabData> = persistentListOf(),
    val showFilter: Boolean = true,
    val topBarTitle: String? = null,
    val selectedTabCategory: String = "",
    val selectedCampaignIndex: Int = 0,
    val selectedPackageIndex: Int? = null,
    val speedDescription: String? = null,
    val buttonText: String? = null,
    val commitmentLabel: String? = null,
    val nonCommitmentLabel: String? = null,
    val emptyFilterTitle: String? = null,
    val emptyFilterDescription: String? = null,
    val emptyFilterButtonText: String? = null,
    val learnSpeedBenefitsLabel: String? = null
)
