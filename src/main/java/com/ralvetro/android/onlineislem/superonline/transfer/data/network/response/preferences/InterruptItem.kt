/*
 * Holds one entry of an interrupt list as four optional strings, each read from the JSON key named
 * in its @JsonProperty; InterruptListResponseDTO carries a list of these.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences

import com.fasterxml.jackson.annotation.JsonProperty

data class InterruptItem(
    @JsonProperty("code")
    val code: String? = null,
    @JsonProperty("propertyListId")
    val propertyListId: String? = null,
    @JsonProperty("propertyListChoiceId")
    val propertyListChoiceId: String? = null,
    @JsonProperty("description")
    val description: String? = null
)
