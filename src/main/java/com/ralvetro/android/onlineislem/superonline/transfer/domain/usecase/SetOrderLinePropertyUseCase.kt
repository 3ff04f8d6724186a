/*
 * Sends the given TV and game number texts, together with flags from the currently selected
 * campaign, to the repository as an order line property update, and returns its response flow. The
 * campaign is read when invoke is called.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase

import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.SetOrderLinePropertyResponseDTO

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SetOrderLinePropertyUseCase @Inject constructor(
    private val solTransferRepository: SolTransferRepository,
    private val operationsStateHolder: TransferOperationsStateHolder
) {
    /**
     * Both texts are passed on unchanged, so null or blank input reaches the repository as it is.
     * Unlike the valid-phone-number lookup, gameOfferId stays nullable here and no game check flag
     * is sent.
     */
    operator fun invoke(
        tvPlusText:String?,
        gamePlusText:String?
    ): Flow<ResponseState<SetOrderLinePropertyResponseDTO>>{

        val campaign = operationsStateHolder.state.value.selectedCampaign

        return solTransferRepository.setOrderLineProperty(
            tvMsisdn = tvPlusText,
            gameMsisdn = gamePlusText,
            checkIptvMsisdn = campaign?.hasIpTv.orFalse(),
            checkWebtvMsisdn = campaign?.hasWebTv.orFalse(),
            gameOfferId = campaign?.gameOfferId,
            hasNetflix = campaign?.hasNetflix.orFalse(),
        )
    }
}
