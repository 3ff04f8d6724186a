/*
 * Combines one optional RulexInfo with a cardList of SolCampaignItem entries on top of
 * BaseResponseDto fields. Either part may be null, so callers must check both.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

@StabilityInferred(parameters = 0)
data class SetContractAndGetCampaignsResponseDTO(
    @JsonProperty("rulexInfo")
    val rulexInfo: RulexInfo? = null,

    @JsonProperty("cardList")
    val cardList: List<SolCampaignItem>? = null
) : BaseResponseDto()
