/*
 * Saves the TV-plus and game-plus texts as order-line properties, together with the IPTV, web TV,
 * game offer and Netflix data from the card's selected campaign. Each campaign emission starts one
 * repository call, and their results are merged into the returned Flow.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.SetOrderLinePropertyResponseDTO
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge

class SetOrderLinePropertyUseCase @Inject constructor(
    private val repository: CampaignChangeRepository,
    private val getSelectedCampaign: GetSelectedCampaignUseCase
) {
    operator fun invoke(
        selectedCardId: String,
        tvPlusText: String?, gamePlusText: String?
    ): Flow<ResponseState<SetOrderLinePropertyResponseDTO>> {
        return getSelectedCampaign(selectedCardId).flatMapMerge {
            // gameOfferId stays null when the campaign is null, unlike the empty string used for
            // phone validation, and both texts are passed on as given, including null.
            repository.setOrderLineProperty(
                tvPlusText, gamePlusText, it?.hasIpTv.orFalse(),
                it?.hasWebTv.orFalse(), it?.gameOfferId, it?.hasNetflix.orFalse()
            )
        }
    }
}
