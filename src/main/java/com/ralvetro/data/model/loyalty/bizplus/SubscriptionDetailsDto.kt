/*
 * Holds one subscription's display data as bound by Jackson; every property reads the JSON key
 * named in its @JsonProperty and defaults to null, so any missing key leaves that property null.
 */
package com.ralvetro.data.model.loyalty.bizplus

import com.fasterxml.jackson.annotation.JsonProperty

data class SubscriptionDetailsDto(
    @JsonProperty("cardType")
    val cardType: String? = null,
    @JsonProperty("leftButton")
    val leftButtonDto: LeftButtonDto? = null,
    @JsonProperty("offerId")
    val offerId: Any? = null,
    @JsonProperty("rightButton")
    val rightButtonDto: RightButtonDto? = null,
    @JsonProperty("serviceImageUrl")
    val serviceImageUrl: String? = null,
    @JsonProperty("serviceName")
    val serviceName: String? = null,
    @JsonProperty("serviceType")
    val serviceType: String? = null,
    @JsonProperty("startToEndDate")
    val startToEndDate: String? = null,
    @JsonProperty("startToEndDateTitle")
    val startToEndDateTitle: String? = null
)
