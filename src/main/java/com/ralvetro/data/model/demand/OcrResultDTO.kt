/*
 * Holds OCR results, and Jackson maps each field from its same-named JSON property.
 */
package com.ralvetro.data.model.demand

import com.fasterxml.jackson.annotation.JsonProperty

data class OcrResultDTO(
    @field:JsonProperty("citizenNo")
    val citizenNo: String? = null,
    @field:JsonProperty("birthDate")
    val birthDate: String? = null
)
