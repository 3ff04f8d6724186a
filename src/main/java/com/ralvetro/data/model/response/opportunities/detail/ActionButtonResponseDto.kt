/*
 * Holds a detail response's action button: type, label, loading and success messages, each
 * nullable and null by default.
 */
package com.ralvetro.data.model.response.opportunities.detail

import com.fasterxml.jackson.annotation.JsonProperty

data class ActionButtonResponseDto(
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("buttonName") val buttonName: String? = null,
    @JsonProperty("loadingMsg") val loadingMsg: String? = null,
    @JsonProperty("successMsg") val successMsg: String? = null
)
