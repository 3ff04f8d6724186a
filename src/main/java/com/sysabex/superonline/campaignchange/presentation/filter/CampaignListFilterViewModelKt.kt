@file:JvmName("CampaignListFilterViewModelKt")

package com.sysabex.superonline.campaignchange.presentation.filter

/** Keys of all selected filter values across every filter group. */
val CampaignListFilterUiState.selectedFilters: List<String>
    get() = filterList
        .flatMap { card -> card.values.filter { it.isSelected } }
        .mapNotNull { it.key }
