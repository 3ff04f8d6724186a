/*
 * Supplies the session-and-contracts response. It uses the in-memory copy when one exists;
 * otherwise it makes the remote call and caches a successful result for later calls.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.CreateSessionAndGetContractsResponse
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetCreateSessionAndGetContractsUseCase @Inject constructor(
    val repository: CampaignChangeRepository
) {
    operator fun invoke(orderType: String, contractDetailId: String?): Flow<ResponseState<CreateSessionAndGetContractsResponse>> = flow {
        // When the memory copy is present, a single Success is emitted and both arguments go
        // unused, so no remote call is made.
        repository.getMemoryLocalCreateSessionAndGetContracts()?.let {
            emit(ResponseState.Success(it))
        } ?: kotlin.run {
            // Every remote state is re-emitted. Each Success is saved to memory before it is
            // passed on, so the next invocation returns it without a remote call.
            emitAll(
                repository.getRemoteCreateSessionAndGetContracts(orderType, contractDetailId).onEach { responseState ->
                    (responseState as? ResponseState.Success)?.let {
                        repository.saveMemoryLocalCreateSessionAndGetContracts(it.data)
                    }
                }
            )
        }
    }
}
