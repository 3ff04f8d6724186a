/*
 * Pairs a citizen number with a birth date, both plain strings, for owner verification.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class OwnerVerificationRequestDto(
    @JsonProperty("citizenNumber")
    val citizenNumber: String,
    @JsonProperty("birthDate")
    val birthDate: String
)
