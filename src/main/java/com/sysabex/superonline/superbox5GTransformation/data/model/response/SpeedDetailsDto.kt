package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Hız detayları modeli
 */
data class SpeedDetailsDto(
    @JsonProperty("download") val download: String? = null,
    @JsonProperty("downloadUnit") val downloadUnit: String? = null,
    @JsonProperty("upload") val upload: String? = null,
    @JsonProperty("dataSpeed") val dataSpeed: String? = null,
    @JsonProperty("dataSpeedLabel") val dataSpeedLabel: String? = null,
    @JsonProperty("dataSpeedType") val dataSpeedType: String? = null
)
