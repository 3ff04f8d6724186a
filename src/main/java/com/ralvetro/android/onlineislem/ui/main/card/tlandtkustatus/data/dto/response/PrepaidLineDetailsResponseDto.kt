/*
 * Holds a prepaid line's limitation and cancel dates as raw strings, its line status, and a nested
 * LineStatusDetailDto. Each field stays null when absent from the JSON.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class PrepaidLineDetailsResponseDto(
    @JsonProperty("limitationDate") val limitationDate: String? = null,
    @JsonProperty("cancelDate") val cancelDate: String? = null,
    @JsonProperty("lineStatus") val lineStatus: String? = null,
    @JsonProperty("lineStatusDetail") val lineStatusDetail: LineStatusDetailDto? = null,
)
