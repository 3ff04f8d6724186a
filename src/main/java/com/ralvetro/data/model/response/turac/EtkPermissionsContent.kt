/*
 * Maps a permissions document text and four yes/no flags read from JSON.
 */
package com.ralvetro.data.model.response.turac

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A flag left out of the JSON stays false, and a missing text stays null.
 */
data class EtkPermissionsContent(
    @JsonProperty("etkDocumentText") val etkDocumentText: String? = null,
    @JsonProperty("etkValue") val etkValue: Boolean = false,
    @JsonProperty("etkCallValue") val etkCallValue: Boolean = false,
    @JsonProperty("etkSmsValue") val etkSmsValue: Boolean = false,
    @JsonProperty("etkMailValue") val etkMailValue: Boolean = false,
)
