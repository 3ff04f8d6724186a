/*
 * Jackson DTO for a privilege offer; every field, including the nested button, is nullable and
 * defaults to null, so missing JSON keys leave fields null.
 */
package com.ralvetro.data.model.discover

import com.fasterxml.jackson.annotation.JsonProperty

data class PrivilegeResponseDto(

    @JsonProperty("backgroundImageUrl")
    val backgroundImageUrl: String? = null,

    @JsonProperty("button")
    val button: Button? = null,

    @JsonProperty("description")
    val description: String? = null,

    @JsonProperty("offerId")
    val offerId: String? = null,

    @JsonProperty("information")
    val information: String? = null,

    @JsonProperty("title")
    val title: String? = null
) {

    /**
     * Nested button pairing a title with a URL, both also nullable with null defaults.
     */
    data class Button(
        @JsonProperty("title")
        val title: String? = null,

        @JsonProperty("url")
        val url: String? = null
    )
}
