/*
 * Sends a phone-number validation request built from the selected campaign for a card, combined
 * with the caller's HBO, TV and contract arguments. Each emission from GetSelectedCampaignUseCase
 * starts one repository call.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.GetValidPhoneNumberResponseDTO
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge

class GetValidPhoneNumberUseCase @Inject constructor(
    private val repository: CampaignChangeRepository,
    private val getSelectedCampaign: GetSelectedCampaignUseCase
) {
    operator fun invoke(
        cardId: String,
        checkHboMsisdn: Boolean?,
        sardisId: String?,
        useTvMsisdn: Boolean?,
        hboOnlyMode: Boolean?,
        parentContractDetailId: String?
    ): Flow<ResponseState<GetValidPhoneNumberResponseDTO>> {
        // flatMapMerge runs a repository flow for every campaign emission and interleaves their
        // ResponseState values, so an earlier request keeps running when a newer campaign arrives.
        return getSelectedCampaign(cardId).flatMapMerge {
            // A null campaign still sends a request: its flags go through orFalse and gameOfferId
            // becomes an empty string, while null sardisId and parentContractDetailId are sent as
            // empty strings.
            repository.getRemoteGetValidPhoneNumber(
                checkIptvMsisdn = it?.hasIpTv.orFalse(),
                checkWebtvMsisdn = it?.hasWebTv.orFalse(),
                checkGameMsisdn = it?.showGameMsisdn.orFalse(),
                gameOfferId = it?.gameOfferId.orEmpty(),
                hasNetflix = it?.hasNetflix.orFalse(),
                checkHboMsisdn = checkHboMsisdn,
                sardisId = sardisId.orEmpty(),
                useTvMsisdn = useTvMsisdn,
                hboOnlyMode = hboOnlyMode,
                parentContractDetailId = parentContractDetailId.orEmpty()
            )
        }
    }
}
