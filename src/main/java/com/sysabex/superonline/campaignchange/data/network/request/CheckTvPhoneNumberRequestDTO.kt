/*
 * Request body for checking a TV phone number, with flags that choose which checks apply; Jackson
 * writes each private field under its annotated name.
 */
package com.sysabex.superonline.campaignchange.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CheckTvPhoneNumberRequestDTO(
    @field:JsonProperty("tvMsisdn")
    private val tvMsisdn: String,

    @field:JsonProperty("checkIptvMsisdn")
    private val checkIptvMsisdn: Boolean,

    @field:JsonProperty("checkWebtvMsisdn")
    private val checkWebtvMsisdn: Boolean,

    @field:JsonProperty("hasNetflix")
    private val hasNetflix: Boolean,

    @field:JsonProperty("checkHboMsisdn")
    private val checkHboMsisdn: Boolean?,
) : BaseRequestDto()
