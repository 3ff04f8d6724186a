/*
 * Carries one tourist order read from JSON by Jackson, with each property bound by @JsonProperty
 * to the key of the same name.
 */
package com.sysabex.tourist.main.data.remote.dto.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is a String, so the dates and the flow status are kept as unparsed text.
 */
data class TouristOrderCard(
    @JsonProperty("maskedFullName") var maskedFullName: String,
    @JsonProperty("reservationMsisdn") var reservationMsisdn: String,
    @JsonProperty("maskedPassportNumber") var maskedPassportNumber: String,
    @JsonProperty("entryDate") var entryDate: String,
    @JsonProperty("lastActivationDate") var lastActivationDate: String,
    @JsonProperty("requestDate") var requestDate: String,
    @JsonProperty("flowStatus") var flowStatus: String,
    @JsonProperty("orderId") var orderId: String
)
