/*
 * Holds one immutable snapshot of the campaign search and category screen: the loading flag, error
 * text, full and searched campaign lists, and CMS display strings. Every field has a default, so
 * an instance built with no arguments is a valid start state.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.searchCampaign

import com.ralvetro.data.model.response.opportunities.CampaignListResponseDto

data class OpportunitySearchAndCategoryUiState(
    val isLoading: Boolean = false,
    // Error handling
    val errorMessage: String? = null,

    // Data
    val campaignItems: List<CampaignListResponseDto>? = null,
    val searchedCampaignItems: List<CampaignListResponseDto>? = null,

    // CMS values
    val subTitle: String? = null,
    val searchNotFoundTitle: String? = null,
    val searchNotFoundDescription: String? = null,
    val searchNotFoundButtonText: String? = null,
    val searchOpportunity: String? = null,
    val allOpportunities: String? = null,
    val errorPopupTitle: String? = null,
    val errorPopupDescription: String? = null,
    val errorPopupButtonText: String? = null,

    )
