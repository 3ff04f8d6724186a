package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.model.PriceBlockUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.TopSectionCardUiModel
import com.sysabex.superonline.superbox5GTransformation.domain.mapper.toPriceBlockUiModel
import com.sysabex.superonline.superbox5GTransformation.domain.mapper.toTopSectionCardUiModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel

/**
 * Builds the two halves of a listing card (top section and price block) from a campaign and the
 * CMS labels held in the listing state.
 */
object CampaignCardDataFactory {

    /**
     * The price block follows the campaign's offer descriptions (see [toPriceBlockUiModel]); the
     * price is shown per month. A limitless campaign and a commitment transfer show the same price
     * layout, so the remaining labels only travel with the call.
     */
    @Suppress("UNUSED_PARAMETER")
    fun createPriceBlockUiModelPostpaid(
        campaign: CampaignCardUIModel,
        limitlessText: String,
        limitlessKey: String,
        monthlyPriceText: String,
        dataSpeedLabelWithoutIcon: String,
        dataQuotaSubTitle: String,
        nonCommittedPeriod: String,
        nonCommittedLabelText: String,
        limitlessQuotaIconUrl: String,
        isCommitmentTransfer: Boolean,
    ): PriceBlockUiModel = campaign.toPriceBlockUiModel(monthlyPriceText)

    /**
     * A limitless campaign (its quota equals the CMS limitless key) shows the limitless text and
     * icon and no quota subtitle; a committed campaign (a period other than the non-committed one)
     * shows "{0}" of the committed label filled with its period and the transfer note, any other
     * the non-committed label. The speed shows its icon unless its label is one of the
     * comma-separated labels shown without one. The 5G logo is shown only on 5G campaigns, and the
     * location flag picks the home or beside badge.
     */
    fun createTopSectionCardUiModelPostpaid(
        campaign: CampaignCardUIModel,
        state: Superbox5GListingScreenViewModel.Superbox5GListingScreenUiState,
    ): TopSectionCardUiModel {
        val isLimitless = campaign.superboxDataQuota.equals(state.limitlessKey, ignoreCase = true)
        val isCommitted = campaign.commitmentPeriod.isNotEmpty() &&
                campaign.commitmentPeriod != state.nonCommittedPeriod
        return campaign.toTopSectionCardUiModel(
            fiveGIconUrl = if (campaign.has5g) state.fiveGIconUrl else null,
            dataQuotaSubTitle = if (isLimitless) "" else state.dataQuotaSubTitle,
            commitmentPeriodSubTitle = if (isCommitted) state.transferCommitmentSubTitle else "",
            speedIconUrl = state.speedIconUrl,
            dataQuotaIconUrl = if (isLimitless) state.limitlessQuotaIconUrl else state.quotaIconUrl,
            commitmentPeriodIconUrl = state.periodIconUrl,
            badgeText = campaign.locationFlag?.let { if (it) state.locationFlagHome else state.locationFlagBeside },
            isBadgeFlagHome = campaign.locationFlag == true,
            isShowSpeedIcon = state.dataSpeedLabelWithoutIcon.split(",").map { it.trim() }
                .none { it.equals(campaign.speedDetails.dataSpeedLabel, ignoreCase = true) },
            commitmentTitle = if (isCommitted) {
                state.committedLabel.replace("{0}", campaign.commitmentPeriod)
            } else {
                state.nonCommittedLabel
            },
            superBoxDataQuotaTitle = if (isLimitless) {
                state.limitlessText
            } else {
                "${campaign.superboxDataQuota} ${campaign.superboxDataQuotaType}"
            },
        )
    }
}
