/*
 * Names a contract and a campaign, both null by default, plus an offer id.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class SolRtaActivateCampaignRequestDTO(
    var contractDetailId: String? = null,
    var campaignId: String? = null,
    var offerId: String? = ""
) : BaseRequestDto()
