/*
 * Holds an eSIM activation reply; absent fields stay empty strings.
 */
package com.sysabex.tourist.main.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class EsimActivationResponseDto(
    @JsonProperty("smdpLink")
    var smdpLink: String = "",
    @JsonProperty("matchingId")
    var activationCode: String = ""
):BaseRequestDto()
