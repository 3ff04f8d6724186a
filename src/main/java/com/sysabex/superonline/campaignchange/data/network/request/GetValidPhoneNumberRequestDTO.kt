/*
 * Request body for getting a valid phone number, in which the required flags choose the IPTV, web
 * TV and game number checks. The hasNetflix flag is also required, and gameOfferId must be passed
 * even though it may be null.
 */
package com.sysabex.superonline.campaignchange.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class GetValidPhoneNumberRequestDTO(
    @field:JsonProperty("checkIptvMsisdn")
    private val checkIptvMsisdn: Boolean,

    @field:JsonProperty("checkWebtvMsisdn")
    private val checkWebtvMsisdn: Boolean,

    @field:JsonProperty("checkGameMsisdn")
    private val checkGameMsisdn: Boolean,

    @field:JsonProperty("gameOfferId")
    private val gameOfferId: String?,

    @field:JsonProperty("hasNetflix")
    private val hasNetflix: Boolean,

    @field:JsonProperty("checkHboMsisdn")
    private val checkHboMsisdn: Boolean? = null,

    @field:JsonProperty("sardisId")
    private val sardisId: String? = null,

    @field:JsonProperty("useTvMsisdn")
    private val useTvMsisdn: Boolean? = null,

    @field:JsonProperty("hboOnlyMode")
    private val hboOnlyMode: Boolean? = null,

    @field:JsonProperty("parentContractDetailId")
    private val parentContractDetailId: String? = null,
) : BaseRequestDto()
