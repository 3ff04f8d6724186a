/*
 * Supplies the send-order-and-validate response as a cold flow. A copy held in repository memory
 * is used first, and a remote call is made only when memory is empty. When memory holds a value,
 * the flow emits one Success. Otherwise it forwards every state the remote flow emits and saves
 * each Success along the way. The memory copy is not keyed by callNow or showContract, so a cached
 * response is returned whatever arguments are passed later.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.SendOrderAndValidateResponse
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetSendOrderUseCase @Inject constructor(
    private val campaignChangeRepository: CampaignChangeRepository
) {
    operator fun invoke(
        callNow: Boolean = false,
        showContract: Boolean? = null,
    ): Flow<ResponseState<SendOrderAndValidateResponse>> = flow {
        // Check if data is already in memory
        if (campaignChangeRepository.getMemoryLocalSendOrder() != null) {
            // The memory is read a second time here, and the !! assumes nothing cleared it between
            // the check and this read.
            emit(ResponseState.Success(data = campaignChangeRepository.getMemoryLocalSendOrder()!!))
        } else {
            // Fetch data from the internet and save it to memory
            val data = campaignChangeRepository.getRemoteSendOrderAndValidate(callNow, showContract)
            // onEach saves a Success before passing it downstream, so the next collection takes
            // the memory branch. States that are not Success are forwarded without being cached.
            emitAll(data.onEach {
                if (it is ResponseState.Success) {
                    campaignChangeRepository.saveMemorySendOrder(it.data)
                }
            })
        }
    }
}
