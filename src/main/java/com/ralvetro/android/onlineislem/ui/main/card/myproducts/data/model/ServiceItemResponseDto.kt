/*
 * Holds one service entry as read from JSON, with each property bound to the key named in its
 * @JsonProperty annotation and defaulting to null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * startDate and endDate remain raw strings with no date parsing here, and cancelled and
 * cancellable are separate nullable flags, so either may be null on its own.
 */
data class ServiceItemResponseDto(
    @JsonProperty("offerId") val offerId: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("image") val image: String? = null,
    @JsonProperty("fullUrl") val fullUrl: String? = null,
    @JsonProperty("cancelled") val cancelled: Boolean? = null,
    @JsonProperty("cancellable") val cancellable: Boolean? = null,
    @JsonProperty("startDate") val startDate: String? = null,
    @JsonProperty("endDate") val endDate: String? = null,
    @JsonProperty("serviceType") val serviceType: String? = null,
    @JsonProperty("warningDescription") val warningDescription: String? = null
)
