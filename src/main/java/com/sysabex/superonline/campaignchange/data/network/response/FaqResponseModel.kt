/*
 * Holds one FAQ entry; the JSON key "description" is stored in descriptionHtml.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class FaqResponseModel(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val descriptionHtml: String? = null
)
