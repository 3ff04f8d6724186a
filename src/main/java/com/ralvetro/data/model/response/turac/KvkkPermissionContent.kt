/*
 * Maps one permission flag and its document text from JSON, defaulting to false and null.
 */
package com.ralvetro.data.model.response.turac

import com.fasterxml.jackson.annotation.JsonProperty

data class KvkkPermissionContent(
    @JsonProperty("kvkkDocumentText") val kvkkDocumentText: String? = null,
    @JsonProperty("kvkkValue") val kvkkValue: Boolean = false,
)
