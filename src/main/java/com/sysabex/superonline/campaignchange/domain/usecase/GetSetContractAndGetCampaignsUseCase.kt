/*
 * Supplies the set-contract campaign response as a flow, either from memory or from a remote call.
 * With no arguments it emits the stored response once as a Success, and a null there throws. If
 * either argument is given, it clears filter items and stored campaigns and then passes on every
 * remote state, saving each Success payload to memory as it goes by.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.SetContractAndGetCampaignsResponse
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import com.sysabex.superonline.campaignchange.domain.repository.FilterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetSetContractAndGetCampaignsUseCase @Inject constructor(
    private val repository: CampaignChangeRepository, private val filterRepository: FilterRepository
) {

    operator fun invoke(
        orderType: String? = null, parentContractDetailId: String? = null
    ): Flow<ResponseState<SetContractAndGetCampaignsResponse?>> {

        return flow {
            when {
                // Only both-null reads memory; orderType "A" with a null parentContractDetailId
                // goes remote with "A" and "".
                orderType == null && parentContractDetailId == null -> {
                    val response = repository.getMemoryLocalSetContractAndGetCampaigns()
                    emit(ResponseState.Success(response!!))
                }

                else -> {
                    // These clears run when the flow is collected, before the remote call emits
                    // anything.
                    filterRepository.clearFilterItems()
                    repository.clearMemoryCampaigns()
                    emitAll(
                        repository.getRemoteSetContractAndGetCampaigns(orderType.orEmpty(), parentContractDetailId.orEmpty())
                            .onEach { response ->
                                when (response) {
                                    is ResponseState.Success -> repository.saveMemoryLocalSetContractAndGetCampaigns(response.data)

                                    else -> {}
                                }
                            }
                    )
                }
            }
        }
    }

}
