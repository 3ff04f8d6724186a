/*
 * Carries the detail of one offer as read-only nullable fields. Each JsonProperty fixes the JSON
 * key to the property's own name.
 */
package com.ralvetro.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field has a null default, so an instance can be built with any subset of fields.
 */
data class ChatBotSolOfferDetailResponseDto(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("leftButton")
    val leftButton: String? = null,
    @JsonProperty("rightButton")
    val rightButton: String? = null,
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("actionUrl")
    val actionUrl: String? = null,
    @JsonProperty("imageUrl")
    val imageUrl: String? = null,
)
