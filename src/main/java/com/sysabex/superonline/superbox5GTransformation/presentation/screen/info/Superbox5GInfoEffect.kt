/*
 * Lists the one-off effects the info screen emits: go to campaign selection with the campaign
 * cards, report that the eligible or not-eligible screen was shown, or open a URL.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.info

import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel

sealed class Superbox5GInfoEffect {
    data class NavigateSelectCampaign(
        val campaigns: List<CampaignCardUIModel>
    ) : Superbox5GInfoEffect()

    object EligibleScreenShown : Superbox5GInfoEffect()
    object NotEligibleScreenShown : Superbox5GInfoEffect()
    data class OpenWeb(val url: String) : Superbox5GInfoEffect()
}
