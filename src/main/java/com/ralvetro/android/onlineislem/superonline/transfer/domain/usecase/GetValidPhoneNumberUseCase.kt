/*
 * Builds a valid-phone-number lookup from the campaign currently selected in the transfer
 * operations state, and returns the repository's response flow. The campaign is read once, when
 * invoke is called, so it must already be chosen in the state holder before this use case runs.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase

import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.GetValidPhoneNumberResponseDTO

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetValidPhoneNumberUseCase @Inject constructor(
    private val solTransferRepository: SolTransferRepository,
    private val operationsStateHolder: TransferOperationsStateHolder
){
    operator fun invoke(

    ) : Flow<ResponseState<GetValidPhoneNumberResponseDTO>>{

        // This is a snapshot of the selection at call time. A null campaign still sends the
        // request, with each value passed through orFalse or orEmpty.
        val campaign = operationsStateHolder.state.value.selectedCampaign

       return  solTransferRepository.getRemoteGetValidPhoneNumber(
            checkIptvMsisdn = campaign?.hasIpTv.orFalse(),
             checkWebtvMsisdn = campaign?.hasWebTv.orFalse(),
            checkGameMsisdn = campaign?.showGameMsisdn.orFalse(),
            gameOfferId = campaign?.gameOfferId.orEmpty(),
            hasNetflix = campaign?.hasNetflix.orFalse()
        )
    }
}
