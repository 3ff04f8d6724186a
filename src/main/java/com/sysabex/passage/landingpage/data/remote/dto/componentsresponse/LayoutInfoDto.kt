package com.sysabex.passage.landingpage.data.remote.dto.componentsresponse

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Layout metadata: title, color, mode, countdown and campaign info.
 */
data class LayoutInfoDto(
    @param:JsonProperty("title") val title: String? = null,
    @param:JsonProperty("color") val color: String? = null,
    @param:JsonProperty("mode") val mode: String? = null,
    @param:JsonProperty("campaignEndDateLabel") val campaignEndDateLabel: String? = null,
    @param:JsonProperty("campaignEndDate") val campaignEndDate: Long? = null,
    @param:JsonProperty("countDownStartDate") val countDownStartDate: Long? = null,
    @param:JsonProperty("campaignIsOver") val campaignIsOver: Boolean? = null
)
