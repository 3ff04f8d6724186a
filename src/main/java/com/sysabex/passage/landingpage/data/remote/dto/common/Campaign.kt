/*
 * Jackson DTO holding only a nullable campaign name.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Campaign(
    @JsonProperty("name")
    val name: String? = null,
)
