/*
 * Carries the content of a recontract campaign selection step: header texts, prompts and labels
 * for a campaign type dropdown and a campaign name dropdown, a read-only GSM number with its
 * label, and lists of available campaigns and categories.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.sol.RecontractCampaignDto
import com.ralvetro.data.model.sol.RecontractCategoryDto

/**
 * Every text property is nullable and defaults to null, while both lists are non-null and start as
 * empty mutable lists, so items can be added without a null check.
 */
data class SolRecontractCampaignsResponseDto(
    var headerTitle: String? = null,
    var headerDescription: String? = null,
    var campaignSelectionTitle: String? = null,
    var campaignTypeChooseText: String? = null,
    var campaignTypeDropdownLabel: String? = null,
    var campaignNameChooseText: String? = null,
    var campaignNameDropdownLabel: String? = null,
    var gsmNoLabel: String? = null,
    var readOnlyGsmNo: String? = null,
    var availableCampaignList: MutableList<RecontractCampaignDto> = mutableListOf(),
    var categoryList: MutableList<RecontractCategoryDto> = mutableListOf(),
) : BaseResponseDto()
