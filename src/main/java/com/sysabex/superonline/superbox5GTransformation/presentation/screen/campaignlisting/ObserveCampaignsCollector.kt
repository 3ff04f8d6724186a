/*
 * Turns raw campaign cards into mapped card models, filling icons, subtitles and labels from the
 * config state. It stores the result as allCampaigns in the model's _uiState.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

import com.sysabex.superonline.superbox5GTransformation.domain.mapper.toMappedCampaignCardUiModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CampaignsCollector(
    private val model: Superbox5GListingScreenViewModel
) : FlowCollector<Pair<ImmutableList<CampaignCardUIModel>, Superbox5GListingScreenViewModel.Superbox5GListingScreenUiState>> {
    override suspend fun emit(
        value: Pair<ImmutableList<CampaignCardUIModel>, Superbox5GListingScreenViewModel.Superbox5GListingScreenUiState>
    ) {
        val (campaigns, config) = value
        // If either check fails, nothing is written and allCampaigns keeps its previous value.
        if (campaigns.isNotEmpty() && config.speedIconUrl.isNotEmpty()) {
            // A quota equal to this key marks a campaign as unlimited. That choice drives the
            // quota subtitle, quota icon and quota text below.
            val unlimitedValue = model._uiState.value.limitlessKey
            // shouldShowTotalPrice is false when the speed label matches any entry in the
            // comma-separated dataSpeedLabelWithoutIcon, trimmed and compared without case. For
            // example, "A, B" with label "b" gives false.
            val mappedCampaigns = campaigns.map { campaign ->
                campaign.toMappedCampaignCardUiModel(
                    fiveGIconUrl = if (campaign.has5g) config.fiveGIconUrl else null,
                    dataQuotaSubTitle = if (campaign.superboxDataQuota == unlimitedValue) {
                        ""
                    } else {
                        // Unlimited campaigns get an empty quota subtitle.
                        config.dataQuotaSubTitle
                    },
                    transferCommitmentSubTitle = if (campaign.commitmentPeriod != config.nonCommittedPeriod &&
                        campaign.commitmentPeriod.isNotEmpty()
                    ) {
                        // A subtitle is shown only for a non-empty period that differs from
                        // nonCommittedPeriod. The same test picks commitmentLabelText.
                        config.transferCommitmentSubTitle
                    } else {
                        ""
                    },
                    speedIconUrl = config.speedIconUrl,
                    quotaIconUrl = if (campaign.superboxDataQuota == unlimitedValue) {
                        // If the config has no unlimited icon, the one already in the UI state is
                        // used instead.
                        config.limitlessQuotaIconUrl.ifEmpty {
                            model._uiState.value.limitlessQuotaIconUrl
                        }
                    } else {
                        config.quotaIconUrl
                    },
                    periodIconUrl = config.periodIconUrl,
                    locationFlagDrawable = campaign.locationFlag?.let {
                        // A null locationFlag gives no drawable and hides the flag. true selects
                        // the home drawable and false the beside one.
                        if (it) config.locationFlagHome else config.locationFlagBeside
                    },
                    shouldShowLocationFlag = campaign.locationFlag == true,
                    shouldShowTotalPrice = config.dataSpeedLabelWithoutIcon.split(",").map { it.trim() }
                        .none { it.equals(campaign.speedDetails.dataSpeedLabel, ignoreCase = true) },
                    commitmentLabelText = if (campaign.commitmentPeriod != config.nonCommittedPeriod &&
                        campaign.commitmentPeriod.isNotEmpty()
                    ) {
                        // Fills the "{0}" placeholder, so "{0} months" with period "12" gives "12
                        // months".
                        config.committedLabel.replace(
                            "{0}",
                            campaign.commitmentPeriod
                        )
                    } else {
                        config.nonCommittedLabel
                    },
                    totalPriceSubTitle = config.monthlyPriceText,
                    superboxQuotaSubTitle = if (campaign.superboxDataQuota == unlimitedValue) {
                        // Otherwise quota and type are joined with a space, for example "50" and
                        // "GB" give "50 GB".
                        config.limitlessText
                    } else {
                        "${campaign.superboxDataQuota} ${campaign.superboxDataQuotaType}"
                    },
                )
            }.toImmutableList()
            // The whole list is replaced. Any update to editedList happens separately.
            model._uiState.update { currentState ->
                currentState.copy(allCampaigns = mappedCampaigns)
            }
        }
    }
}
