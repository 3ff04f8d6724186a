/*
 * Immutable state for the opportunities home screen, where the screen is updated by replacing the
 * whole snapshot.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home

import com.ralvetro.data.model.response.opportunities.CategoryResponseDto
import com.ralvetro.data.model.response.opportunities.OpportunitiesResponseDto
import com.ralvetro.data.model.response.opportunities.StoryResponseDto

/**
 * Every field has a default, so a bare instance means not loading, no data and no error.
 */
data class OpportunitiesUIStateData(
    val isLoading: Boolean = false,
    val opportunities: OpportunitiesResponseDto? = null,
    val storyList: List<StoryResponseDto>? = null,
    val errorMessage: String? = null,
    val categoryList: List<CategoryResponseDto>? = null,
    val opportunitiesCampaignImageUrl: String? = null,
)
