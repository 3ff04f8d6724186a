/*
 * Jackson-mapped benefit entry with a title, description and icon; any key missing from the JSON
 * leaves that field null.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BenefitDto(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("icon") val icon: String? = null
)
