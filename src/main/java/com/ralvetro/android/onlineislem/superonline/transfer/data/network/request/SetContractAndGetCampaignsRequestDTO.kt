/*
 * Sends the order type, parent contract detail, interrupted flag and post date in one request that
 * sets the contract and asks for campaigns.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.request

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * No parameter has a default, so every caller passes all four, and only orderType must be
 * non-null.
 */
@StabilityInferred(parameters = 1)
data class SetContractAndGetCampaignsRequestDTO(
    @field:JsonProperty("orderType") private val orderType: String,
    @field:JsonProperty("parentContractDetailId") private val parentContractDetailId: String?,
    @field:JsonProperty("interrupted") private val interrupted: Boolean?,
    @field:JsonProperty("postDate") private val postDate: String?
) : BaseRequestDto()
