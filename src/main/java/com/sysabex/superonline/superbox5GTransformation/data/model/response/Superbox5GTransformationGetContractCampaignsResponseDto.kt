/*
 * Holds a contract's campaign cards; unlike its neighbours, it does not extend BaseResponseDto.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class Superbox5GTransformationGetContractCampaignsResponseDto(
    @JsonProperty("cardList") val cardList: List<CampaignCardDto>? = null
)
