/*
 * Describes a TV offer in a campaign response, with its features given as key-value entries.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.common.KeyValueResponseDto

/**
 * features stays null, not an empty list, when the JSON omits it.
 */
data class TvDetail(
    @param:JsonProperty("category")
    val category: String? = null,
    @param:JsonProperty("type")
    val type: String? = null,
    @param:JsonProperty("features")
    val features: List<KeyValueResponseDto>? = null
)
