/*
 * Jackson maps one FAQ entry's title and description keys into these fields; missing keys stay
 * null.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class FaqResponseModel(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val descriptionHtml: String? = null
)
