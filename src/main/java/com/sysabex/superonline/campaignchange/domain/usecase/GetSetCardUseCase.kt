/*
 * Supplies the set-card response for one card as a cold flow, caching responses in repository
 * memory by cardId. If memory already holds a response for the card, the flow emits it once as a
 * Success. Otherwise it forwards the remote call's states and stores each Success under that
 * cardId, so later collections for the same card skip the network.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.SetCardResponse
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetSetCardUseCase @Inject constructor(
    private val repository: CampaignChangeRepository
) {
    /**
     * A null campaignId is sent to the remote call as an empty string, and null okdCampaign or
     * tvCampaign are sent as false. dataOfferId is passed on as it is, nulls included.
     */
    operator fun invoke(
        cardId: String,
        campaignId: String? = null,
        dataOfferId: String? = null,
        okdCampaign: Boolean? = null,
        tvCampaign: Boolean? = null
    ): Flow<ResponseState<SetCardResponse>> = flow {
        // Check if data is already in memory
        val localData = repository.getMemoryLocalSetCard(cardId)
        // The lookup uses only cardId, so a later call with the same cardId but a different
        // campaignId, dataOfferId or flags returns the earlier cached response.
        if (localData != null) {
            emit(ResponseState.Success(data = localData))
        } else {
            // Fetch data from the internet and save it to memory
            val data = repository.getRemoteSetCard(
                campaignId.orEmpty(),
                cardId,
                dataOfferId,
                okdCampaign.orFalse(),
                tvCampaign.orFalse()
            )
            // Each Success overwrites the entry for cardId, so if the remote flow emits several
            // successes, the last one stays in memory.
            emitAll(data.onEach {
                if (it is ResponseState.Success) {
                    repository.saveMemoryLocalSetCard(cardId, it.data)
                }
            })
        }
    }
}
