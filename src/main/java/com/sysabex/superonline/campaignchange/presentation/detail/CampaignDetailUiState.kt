package com.sysabex.superonline.campaignchange.presentation.detail

import com.sysabex.superonline.campaignchange.domain.model.Benefit
import com.sysabex.superonline.campaignchange.domain.model.CampaignCategoryContentItem
import com.sysabex.superonline.campaignchange.domain.model.CampaignCategoryModel
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.model.CampaignPaymentPlanModel
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * UI state for the Campaign Detail screen.
 */
data class CampaignDetailUiState(
    val selectedCampaign: CampaignModel? = null,
    val specialCardDialog: OneButtonDialogInfo? = null,
    val isLoading: Boolean = false,
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    val isInfoDialog : Boolean = false,
    val productId: String? = null,
    val campaignId: String? = null,
    val okdCampaign: Boolean = false,
    val hasIpTv: Boolean = false,
    val campaignDetailsList: ImmutableList<ImmutableList<CampaignDetail>> = persistentListOf(),
    val membersExclusiveTitle: String? = null,
    val specialCardContent: String? = null,
    val showSpecialCardDialog: Boolean = false,
    val readMoreButtonText: String? = null,
    val campaignBenefitsList: ImmutableList<Benefit> = persistentListOf(),
    val moreDetailAboutCampaignButtonText: String? = null,
    val campaignPriceDetails: CampaignPaymentPlanModel? = null,
    val completeProcessButtonText: String? = null,
    val showTvMsisdn: Boolean = false,
    val showGameMsisdn: Boolean = false,
    val destination: String? = null,
    val checkHboRequired: Boolean? = null,
    val sardisId: String? = null,
    val parentContractDetailId: String? = null,
    val campaignCategoryCardModel: CampaignCategoryModel? = null,
    val matchedCategoryContent: CampaignCategoryContentItem? = null,
    val isOpenCampaignDetailCard: Boolean = false
)
