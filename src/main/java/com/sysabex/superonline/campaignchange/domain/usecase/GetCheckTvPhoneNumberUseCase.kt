/*
 * Checks a TV phone number by passing it to the repository along with check flags read from the
 * selected campaign.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.CheckTvPhoneNumberResponse
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCheckTvPhoneNumberUseCase @Inject constructor(
    private val repository: CampaignChangeRepository
) {
    /**
     * A null campaign, or a null flag on it, becomes false through orFalse, so no IPTV, web TV or
     * Netflix check is requested. checkHboMsisdn is passed through unchanged and is null by
     * default.
     */
    operator fun invoke(
        selectedCampaign: CampaignModel?,
        tvMsisdn: String,
        checkHboMsisdn: Boolean? = null
    ): Flow<ResponseState<CheckTvPhoneNumberResponse>> = repository.getRemoteCheckTVPhoneNumber(
        tvMsisdn = tvMsisdn,
        checkIptvMsisdn = selectedCampaign?.hasIpTv.orFalse(),
        checkWebtvMsisdn = selectedCampaign?.hasWebTv.orFalse(),
        hasNetflix = selectedCampaign?.hasNetflix.orFalse(),
        checkHboMsisdn = checkHboMsisdn
    )
}
