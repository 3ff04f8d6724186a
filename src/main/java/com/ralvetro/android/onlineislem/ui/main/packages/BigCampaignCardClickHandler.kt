/*
 * Adapts onBigCampaignCardClick to a one-argument callback by holding the redirect function, so a
 * list reports only the tapped campaign card.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.data.model.card.GeneralCampaignCardDTO

internal class BigCampaignCardClickHandler(
    private val redirectFromCard: (url: String?) -> Unit,
) : Function1<GeneralCampaignCardDTO, Unit> {

    override fun invoke(generalCampaignCardDTO: GeneralCampaignCardDTO) {
        onBigCampaignCardClick(
            generalCampaignCardDTO,
            redirectFromCard
        )
    }
}
