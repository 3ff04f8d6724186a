/*
 * Picks the route of the next screen for a card, replacing the route's placeholder with the card
 * id.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import javax.inject.Inject

class GetDetailDestinationUseCase @Inject constructor() {
    operator fun invoke(
        selectedCardId: String,
        showTv: Boolean,
        showGamePlus: Boolean,
    ): String {
        var nextScreenRoute = SolCampaignChangeScreens.CampaignGSMScreen.route.replace(
            "{keyCardId}",
            selectedCardId
        )
        // The summary screen is chosen only when both TV and Game Plus are hidden. If either one
        // is shown, the GSM screen route is kept.
        if (!showTv && !showGamePlus) {
            nextScreenRoute = SolCampaignChangeScreens.CampaignSummaryScreen.route.replace(
                "{keyCardId}",
                selectedCardId
            )
        }
        return nextScreenRoute
    }
}
