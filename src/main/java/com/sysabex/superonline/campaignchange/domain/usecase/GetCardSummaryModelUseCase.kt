/*
 * Turns the set-card response stream for one selected card into a stream of card summaries. Each
 * successful response becomes one CardSummaryModel. It holds the current campaign, the cancelled
 * items and up to two OKD campaign entries built from the response.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.SetCardResponse
import com.sysabex.superonline.campaignchange.domain.model.CardSummaryModel
import com.sysabex.superonline.campaignchange.domain.model.OKDCampaignModel
import com.sysabex.superonline.campaignchange.domain.model.OKDType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class GetCardSummaryModelUseCase @Inject constructor(
    private val getSetCardUseCase: GetSetCardUseCase
) {
    operator fun invoke(selectedCardId: String): Flow<CardSummaryModel> {
        // mapNotNull drops every state that is not Success, so collectors get nothing while a
        // request is loading or after it fails, rather than an empty or error summary.
        return getSetCardUseCase(selectedCardId).mapNotNull { state ->
            (state as? ResponseState.Success)?.data
        }.map { data ->
            val currentCampaign = data.currentCampaign.orEmpty()
            // A missing list becomes empty and null entries are removed, so the summary never
            // holds null cancelled items.
            val cancelledItems = data.cancelledItems.orEmpty().filterNotNull()
            // listOfNotNull keeps only the campaigns that are present. With both campaigns the
            // list has two entries, TV first, then device; with neither it is empty. Missing price
            // details leave all three offer descriptions null.
            val okdList = listOfNotNull(
                data.okdTvCampaign?.let { model ->
                    OKDCampaignModel(
                        okdCampaign = model.okdCampaign,
                        firstOfferDescription = model.priceDetails?.firstOfferDescription,
                        secondOfferDescription = model.priceDetails?.secondOfferDescription,
                        thirdOfferDescription = model.priceDetails?.thirdOfferDescription,
                        type = OKDType.TV
                    )
                },
                data.okdDeviceCampaign?.let { model ->
                    OKDCampaignModel(
                        okdCampaign = model.okdCampaign,
                        firstOfferDescription = model.priceDetails?.firstOfferDescription,
                        secondOfferDescription = model.priceDetails?.secondOfferDescription,
                        thirdOfferDescription = model.priceDetails?.thirdOfferDescription,
                        type = OKDType.DEVICE
                    )
                }
            )

            CardSummaryModel(
                currentCampaign = currentCampaign,
                okdCampaigns = okdList,
                cancelledItems = cancelledItems
            )
        }
    }
}
