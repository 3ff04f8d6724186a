package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Adım bilgisi modeli
 */
data class StepDto(
    @JsonProperty("step") val step: Int? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("status") val status: String? = null
)
