/*
 * Maps a JSON image entry holding only a nullable URL string.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class ImageModel(
    @JsonProperty("url")
    val url: String? = null
)
