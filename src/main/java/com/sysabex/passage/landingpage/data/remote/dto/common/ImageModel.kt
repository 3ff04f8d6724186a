/*
 * Carries a single image URL from the "url" key, null when absent.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class ImageModel(
    @JsonProperty("url") val url: String? = null
)
