/*
 * Request with one non-null process key defaulting to empty; no base class.
 */
package com.sysabex.tourist.main.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class GetSpeechTextRequestDto (
    @JsonProperty(value = "processKey")
    var processKey: String = "",
)
