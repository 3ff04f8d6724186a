/*
 * Holds the JSON reply of rule info and campaign cards; either one stays null when its key is
 * missing.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class SetContractAndGetCampaignsResponse(
	@JsonProperty("rulexInfo") val rulexInfo: RulexInfo? = null,
	@JsonProperty("cardList") val cardList: List<SolCampaignItem>? = null

) : BaseResponseDto()
