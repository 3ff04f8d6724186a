/*
 * Request body for sending and validating an order, with a required callNow flag and a nullable
 * showContract flag.
 */
package com.sysabex.superonline.campaignchange.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class SendOrderAndValidateRequestDTO(
    @field:JsonProperty("callNow")
    private val callNow: Boolean,

    @field:JsonProperty("showContract")
    private val showContract: Boolean?,
) : BaseRequestDto()
