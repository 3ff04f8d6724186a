/*
 * Finds the campaign with the given cardId across every group of the campaign map, re-evaluated on
 * each emission, emitting null when none matches.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSelectedCampaignUseCase @Inject constructor(
    private val getAllCampaigns: GetAllCampaignsUseCase
) {
    operator fun invoke(selectedCardId: String): Flow<CampaignModel?> =
        getAllCampaigns().map { allCampaignsMap ->
            allCampaignsMap.values.flatten().firstOrNull { it.cardId == selectedCardId }
        }
}
